/*
 * Process-wide tap throttle kept in one static timestamp that all callers share.
 */
package com.jtkj.common.utils;

import android.os.SystemClock;

/** Guard against double taps. */
public class QuickClickUtils {
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /** True when this tap comes less than half a second after the last one that was let through. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        // Only accepted taps move the mark: taps at 1000, 1300 and 1600 ms pass, are rejected,
        // then pass.
        lastClickTime = now;
        return false;
    }
}
