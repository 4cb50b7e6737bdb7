/*
 * Reads the status and navigation bar heights in pixels from the platform's own dimension
 * resources, giving 0 when a resource name is not found.
 */
package com.example.ydcomment.utils;

import android.content.res.Resources;

public class ScreenUtils {

    private static int dimen(String name) {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight() {
        return dimen("status_bar_height");
    }

    public static int getNavigationBarHeight() {
        return dimen("navigation_bar_height");
    }
}
