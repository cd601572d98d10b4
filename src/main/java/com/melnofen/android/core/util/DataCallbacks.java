/*
 * Adds to DataListener a releaseDao call for the store behind a load.
 */
package com.melnofen.android.core.util;

/**
 * A DataListener that also lets go of the store the load read, once the items are handed over.
 */
public interface DataCallbacks extends DataListener {
    void releaseDao();
}
