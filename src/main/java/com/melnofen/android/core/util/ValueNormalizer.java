/*
 * Trims a value and collapses its inner white space, passing null through.
 */
package com.melnofen.android.core.util;

/**
 * Cleans a value read from a response: surrounding white space goes and inner runs of it become
 * one space.
 */
public final class ValueNormalizer {
    private ValueNormalizer() {
    }

    public static String normalize(String value) {
        // "  a \n  b " becomes "a b".
        return value == null ? null : value.trim().replaceAll("\\s+", " ");
    }
}
