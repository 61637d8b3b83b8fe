// Replaces bottomtrackviewlib's TimeUtils, a local module no registry serves.
package com.banshengyanyu.bottomtrackviewlib.utils;

import java.util.Locale;

/** Time labels. */
public class TimeUtils {

    /** Milliseconds as "mm:ss". */
    public static String msecToTime(long time) {
        long seconds = Math.max(time, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
