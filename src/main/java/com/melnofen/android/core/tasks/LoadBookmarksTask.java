package com.melnofen.android.core.tasks;

import android.os.AsyncTask;

import com.melnofen.android.core.dao.EventStore;
import com.melnofen.android.core.util.ListLoadListener;

import java.util.List;

/**
 * Reads the store's saved entries (getEvents) in the background and hands them to the listener.
 */
public class LoadBookmarksTask extends AsyncTask<Void, Void, List> {
    private final ListLoadListener listener;
    private final EventStore store;

    public LoadBookmarksTask(ListLoadListener listener, EventStore store) {
        this.listener = listener;
        this.store = store;
    }

    @Override
    protected List doInBackground(Void... params) {
        return store.getEvents();
    }

    @Override
    protected void onPostExecute(List items) {
        listener.onListLoaded(items);
    }
}
