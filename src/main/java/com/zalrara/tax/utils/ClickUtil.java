package com.zalrara.tax.utils;

import android.os.SystemClock;

/**
 * Guards against double taps shared by all screens.
 */
public class ClickUtil {
    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;

    /**
     * True when the previous accepted tap was less than 500 ms ago; otherwise the tap is recorded
     * and false is returned.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
