package com.melnofen.android.core.util;

import java.util.List;

/**
 * Gets the list that a background load read.
 */
public interface ListLoadListener {
    void onListLoaded(List items);
}
