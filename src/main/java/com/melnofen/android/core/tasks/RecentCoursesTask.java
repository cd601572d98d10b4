/*
 * Reads the store's pending events in the background and delivers them to onDataLoaded on the main
 * thread.
 */
package com.melnofen.android.core.tasks;

import android.os.AsyncTask;

import com.melnofen.android.core.dao.EventStore;
import com.melnofen.android.core.util.DataCallbacks;
import com.melnofen.android.core.util.DataListener;

import java.util.List;

/**
 * Reads the store's recent entries (getPendingEvents) in the background and hands them to the
 * listener; a DataCallbacks listener then releases the store.
 */
public class RecentCoursesTask extends AsyncTask<Void, Void, List> {
    private final DataListener listener;
    private final EventStore store;

    public RecentCoursesTask(DataListener listener, EventStore store) {
        this.listener = listener;
        this.store = store;
    }

    @Override
    protected List doInBackground(Void... params) {
        return store.getPendingEvents();
    }

    @Override
    protected void onPostExecute(List items) {
        listener.onDataLoaded(items);
        // Release comes after delivery, so the listener can still use the store inside
        // onDataLoaded. Listeners that are not DataCallbacks get no release call.
        if (listener instanceof DataCallbacks) {
            ((DataCallbacks) listener).releaseDao();
        }
    }
}
