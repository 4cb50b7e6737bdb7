/*
 * Two small screen helpers: stripping whitespace from text, and detecting a top display cutout
 * from an Activity's window insets.
 */
package com.example.ydcomment.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.regex.Pattern;

public class UtilsPhone {

    private static final Pattern BLANK = Pattern.compile("\\s*|\t|\r|\n");

    /** The text with spaces, tabs and line breaks removed. */
    public static String replaceBlank(String str) {
        // Null gives an empty string; for example " a\tb\n" becomes "ab".
        return str == null ? "" : BLANK.matcher(str).replaceAll("");
    }

    /** Whether the screen has a cutout (notch) at the top. */
    public static boolean hasNotchInScreen(Context context) {
        // Cutout insets exist only from Android P onward, and only an Activity has a window to
        // ask.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || !(context instanceof Activity)) {
            return false;
        }
        WindowInsets insets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();
        // Insets are null until the decor view is attached, so an early call returns false.
        if (insets == null) {
            return false;
        }
        DisplayCutout cutout = insets.getDisplayCutout();
        // A cutout with no top inset, such as one on a side edge, counts as no notch.
        return cutout != null && cutout.getSafeInsetTop() > 0;
    }
}
