package com.jtkj.common.utils;

/** Double-tap guard. */
public class QuickClickUtils {

    private static final long MIN_INTERVAL_MS = 500;
    private static long lastClickTime;

    /** True when called again within 500 ms of the last accepted click. */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
