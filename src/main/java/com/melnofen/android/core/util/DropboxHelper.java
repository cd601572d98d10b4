/*
 * Shares one Dropbox API object across all DropboxHelper instances in the process: the first
 * constructor call creates it and later calls reuse it.
 */
package com.melnofen.android.core.util;

import android.content.Context;

import com.dropbox.client2.DropboxAPI;
import com.dropbox.client2.android.AndroidAuthSession;

/**
 * The app's Dropbox access: one session for the whole run of the app, so that a link made on one
 * screen holds on the others.
 */
public class DropboxHelper {
    private static DropboxAPI<AndroidAuthSession> api;

    public DropboxHelper(Context context) {
        // Locking on the class stops two constructors running at once from each creating an API
        // object.
        synchronized (DropboxHelper.class) {
            if (api == null) {
                api = new DropboxAPI<AndroidAuthSession>(new AndroidAuthSession());
            }
        }
    }

    public DropboxAPI<AndroidAuthSession> getApi() {
        return api;
    }
}
