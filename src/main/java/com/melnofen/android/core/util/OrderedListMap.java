/*
 * Putting an existing key again keeps its first place. keyList returns a copy, so changing that
 * list leaves the map's keys as they are.
 */
package com.melnofen.android.core.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A map of lists that keeps its keys in the order they were first put.
 */
public class OrderedListMap extends LinkedHashMap<String, List> {

    public List keyList() {
        return new ArrayList<String>(keySet());
    }
}
