package com.example.ydcomment.utils;

import android.content.Context;

import java.io.File;

public class CommonUtil {

    public static float convertDpToPixel(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float sp2px(Context context, float sp) {
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    /** The first length characters of the text, with "..." when it was longer. */
    public static String subString(String text, int length) {
        if (text == null) {
            return "";
        }
        return text.length() > length ? text.substring(0, length) + "..." : text;
    }

    /** Folder of the web views' cache. */
    public static String getCachePathWeb(Context context) {
        File dir = new File(context.getCacheDir(), "webcache");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
