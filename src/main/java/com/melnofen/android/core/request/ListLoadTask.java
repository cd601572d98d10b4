/*
 * An AsyncTask whose background step only calls query, so a subclass changes what is read by
 * overriding that one method. The resulting list goes unchanged to onListLoaded on the main
 * thread.
 */
package com.melnofen.android.core.request;

import android.os.AsyncTask;

import com.melnofen.android.core.dao.EventStore;
import com.melnofen.android.core.util.ListLoadListener;

import java.util.List;

/**
 * Reads a store's saved items (getEvents) off the main thread and hands them to the listener.
 */
public class ListLoadTask extends AsyncTask<Void, Void, List> {
    private final ListLoadListener listener;
    private final EventStore store;

    public ListLoadTask(ListLoadListener listener, EventStore store) {
        this.listener = listener;
        this.store = store;
    }

    /**
     * The default query. It runs on the background thread, so overrides must not touch views.
     */
    protected List query(EventStore store) {
        return store.getEvents();
    }

    @Override
    protected List doInBackground(Void... params) {
        return query(store);
    }

    @Override
    protected void onPostExecute(List items) {
        listener.onListLoaded(items);
    }
}
