/*
 * Shows and hides the status and navigation bars by changing the decor view's system UI bits.
 * addFlags ORs new bits in and clearFlags masks them out, both starting from the current value, so
 * unrelated flags survive. The two bars are toggled independently.
 */
package com.example.ydcomment.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

/**
 * Shows and hides the status and navigation bars of the reader.
 */
public class SystemBarUtils {

    private static void addFlags(Activity activity, int flags) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | flags);
    }

    private static void clearFlags(Activity activity, int flags) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~flags);
    }

    /**
     * From API 21 the window draws its own transparent status bar, and the layout flags let
     * content sit under it without shifting when the bar toggles. Earlier versions fall back to
     * the translucent status flag.
     */
    public static void transparentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            addFlags(activity, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static void showUnStableStatusBar(Activity activity) {
        clearFlags(activity, View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    public static void hideStableStatusBar(Activity activity) {
        addFlags(activity, View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    public static void showUnStableNavBar(Activity activity) {
        clearFlags(activity, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * IMMERSIVE_STICKY lets a swipe reveal the bars briefly without clearing HIDE_NAVIGATION.
     * showUnStableNavBar clears only HIDE_NAVIGATION and leaves the sticky bit set.
     */
    public static void hideStableNavBar(Activity activity) {
        addFlags(activity, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
