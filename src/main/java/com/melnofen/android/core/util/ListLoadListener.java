/*
 * The only callback is onListLoaded, which gets the whole list in one call.
 */
package com.melnofen.android.core.util;

import java.util.List;

/**
 * Receives, on the main thread, the list that a ListLoadTask read.
 */
public interface ListLoadListener {
    void onListLoaded(List items);
}
