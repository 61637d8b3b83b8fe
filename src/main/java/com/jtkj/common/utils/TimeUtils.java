/*
 * Formats a millisecond duration as zero-padded minutes and seconds for display.
 */
package com.jtkj.common.utils;

import java.util.Locale;

/** Time formatting. */
public class TimeUtils {

    /** Milliseconds as "mm:ss" (minutes can pass 59); negative values show as 00:00. */
    public static String msecToTime(long time) {
        // For example, 125999 ms gives 125 s, shown as 02:05.
        long seconds = Math.max(time, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
