/*
 * Null-safe string helpers in which null counts as empty.
 */
package com.melnofen.common.util;

/**
 * Null-safe string checks.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Takes any CharSequence, so builders work as well as strings.
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    /**
     * True only for "true", in any case; null and anything else give false.
     */
    public static boolean parseBoolean(String s) {
        return Boolean.parseBoolean(s);
    }

    /**
     * A priority such as HIGH as a word to show: High.
     */
    public static String formatPriority(String priority) {
        // Capitalises the first character and lower-cases the rest: HIGH gives High, h gives H;
        // null or empty gives an empty string.
        return isEmpty(priority) ? "" : priority.substring(0, 1).toUpperCase() + priority.substring(1).toLowerCase();
    }
}
