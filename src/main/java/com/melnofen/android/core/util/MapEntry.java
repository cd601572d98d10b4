/*
 * An immutable pair: both fields are final and set once in the constructor, either may be null,
 * and the objects are stored by reference, not copied.
 */
package com.melnofen.android.core.util;

/**
 * A key and its value: a request parameter, or one entry of a map built by CollectionUtils.
 */
public class MapEntry {
    private final Object key;
    private final Object value;

    public MapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    public Object getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
