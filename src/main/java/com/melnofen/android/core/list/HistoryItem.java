/*
 * Two calls are enough to merge duplicate rows: an identifier to match on and a counter to bump.
 */
package com.melnofen.android.core.list;

/**
 * A row of a history list: ListFilter keeps one row per identifier and counts the others on it.
 */
public interface HistoryItem {
    void incrementHistory();

    String getIdentifier();
}
