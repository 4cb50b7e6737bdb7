/*
 * Reads the current screen width in pixels from the context's display metrics.
 */
package com.lorvelix.utils;

import android.content.Context;

/**
 * 屏幕尺寸工具
 */
public class ScreenSizeUtil {

    /** Screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
