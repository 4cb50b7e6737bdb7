/*
 * Loads string resources through the application object. It also tests text for ASCII or
 * full-width punctuation, symbols, hyphen or any whitespace.
 */
package com.example.ydcomment.utils;

import com.example.ydcomment.base.PoisonousApplication;

import java.util.regex.Pattern;

public class StringUtils {

    private static final Pattern SPECIAL = Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\\"\\s-]");

    public static String getString(int resId) {
        return PoisonousApplication.newInstance().getString(resId);
    }

    /** Whether the text holds punctuation, symbols or blanks. */
    public static boolean isSpecialChar(String str) {
        // Null text counts as having none; a single match anywhere is enough.
        return str != null && SPECIAL.matcher(str).find();
    }
}
