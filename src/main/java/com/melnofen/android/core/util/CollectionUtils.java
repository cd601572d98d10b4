/*
 * Static shorthands that build an ArrayList or an insertion-ordered map from varargs, and that
 * treat a null collection as empty.
 */
package com.melnofen.android.core.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Short forms for building and checking lists and maps.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> newList() {
        return new ArrayList<T>();
    }

    public static List toList(Object... items) {
        // Copied into an ArrayList so the list can grow, which the fixed-size Arrays.asList view
        // cannot.
        return new ArrayList<Object>(Arrays.asList(items));
    }

    public static MapEntry entry(Object key, Object value) {
        return new MapEntry(key, value);
    }

    /**
     * A map of the entries in their order.
     */
    public static Map newMap(MapEntry... entries) {
        // LinkedHashMap keeps the entries in order. For a repeated key the later value wins, while
        // the key keeps its first place.
        Map<Object, Object> map = new LinkedHashMap<Object, Object>();
        for (MapEntry entry : entries) {
            map.put(entry.getKey(), entry.getValue());
        }
        return map;
    }

    public static boolean isEmpty(Collection c) {
        // Null counts as empty, so isNotEmpty(null) is false.
        return c == null || c.isEmpty();
    }

    public static boolean isNotEmpty(Collection c) {
        return !isEmpty(c);
    }

    public static boolean isNotNull(Object o) {
        return o != null;
    }
}
