/*
 * Goes through the list once, with a map from each identifier to the first row seen, and builds a
 * new list; the input list itself is not changed, but its first rows are, through
 * incrementHistory.
 */
package com.melnofen.android.core.util;

import com.melnofen.android.core.list.HistoryItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Collapses a history list: the first row of each identifier stays, in its place, and counts one
 * more view for each later row of the same identifier, which is dropped.
 */
public class ListFilter {
    public List filter(List items) {
        List kept = CollectionUtils.newList();
        Map<String, HistoryItem> first = new HashMap<String, HistoryItem>();
        for (Object o : items) {
            // Every element must be a HistoryItem, or the cast throws; a null identifier is a key
            // like any other in the HashMap, so rows without one are also folded together.
            HistoryItem item = (HistoryItem) o;
            HistoryItem seen = first.get(item.getIdentifier());
            if (seen == null) {
                first.put(item.getIdentifier(), item);
                kept.add(item);
            } else {
                seen.incrementHistory();
            }
        }
        return kept;
    }
}
