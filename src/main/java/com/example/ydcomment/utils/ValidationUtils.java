/*
 * Gives one emptiness test for text, collections, maps and arrays, checked in that order.
 */
package com.example.ydcomment.utils;

import java.util.Collection;
import java.util.Map;

public class ValidationUtils {

    /** True for null, blank text, and empty collections, maps and arrays. */
    public static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            // Text made only of whitespace counts as empty; for example "  " gives true.
            return value.toString().trim().length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        if (value.getClass().isArray()) {
            // Reflection also covers primitive arrays; for example new int[0] is empty.
            return java.lang.reflect.Array.getLength(value) == 0;
        }
        // Any other object, even the number 0, is not empty.
        return false;
    }
}
