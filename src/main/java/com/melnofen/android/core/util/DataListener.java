/*
 * A callback that receives the untyped list of items a load produced.
 */
package com.melnofen.android.core.util;

import java.util.List;

/**
 * Gets the items that a background load read.
 */
public interface DataListener {
    void onDataLoaded(List items);
}
