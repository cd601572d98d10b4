/*
 * Keeps event attributes in a hashtable plus a key vector that records each key on its first put,
 * so keys() lists them in put order.
 */
package com.melnofen.common.util;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The attributes of an analytics event, in the order they were put.
 */
public class EventMetadata {
    private final Vector<String> keys = new Vector<String>();
    private final Hashtable<String, Object> values = new Hashtable<String, Object>();

    /**
     * Putting an existing key replaces its value but keeps its first position; Hashtable rejects
     * null keys and values with NullPointerException.
     */
    public void put(String key, String value) {
        if (!values.containsKey(key)) {
            keys.add(key);
        }
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }

    /**
     * Returns the live vector, so later puts show in it.
     */
    public Vector<String> keys() {
        return keys;
    }
}
