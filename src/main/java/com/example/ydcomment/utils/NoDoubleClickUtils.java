package com.example.ydcomment.utils;

import android.os.SystemClock;

/**
 * Drops a second tap that comes within 1 s of the previous accepted one.
 */
public class NoDoubleClickUtils {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime = Long.MIN_VALUE;

    public static synchronized boolean isDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != Long.MIN_VALUE && now >= lastClickTime && now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
