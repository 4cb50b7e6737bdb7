package com.lorvelix.utils;

/**
 * 文本检查工具
 */
public class ShareUtils {

    /**
     * True when the text holds a character outside the plain text ranges (an emoji or any other
     * character outside the Basic Multilingual Plane). Null or empty text gives false.
     */
    public static boolean containsEmoji(String source) {
        if (source == null) {
            return false;
        }
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);
            boolean plain = c == 0x9 || c == 0xA || c == 0xD
                    || (c >= 0x20 && c <= 0xD7FF) || (c >= 0xE000 && c <= 0xFFFD);
            if (!plain) {
                return true;
            }
        }
        return false;
    }
}
