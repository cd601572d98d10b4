/*
 * Changes only which list is read: query is overridden, so the inherited background step returns
 * the store's pending events instead of its saved events.
 */
package com.melnofen.android.core.data;

import com.melnofen.android.core.dao.EventStore;
import com.melnofen.android.core.request.ListLoadTask;
import com.melnofen.android.core.util.ListLoadListener;

import java.util.List;

/**
 * A ListLoadTask that reads the store's history (getPendingEvents).
 */
public class HistoryLoadTask extends ListLoadTask {
    public HistoryLoadTask(ListLoadListener listener, EventStore store) {
        super(listener, store);
    }

    @Override
    protected List query(EventStore store) {
        return store.getPendingEvents();
    }
}
