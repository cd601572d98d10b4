/*
 * Holds no state of its own: the session both steps end is the one SessionPreferences stores, and
 * the cache cleared is RequestExecutor's.
 */
package com.melnofen.android.learn.util;

import android.app.Activity;
import android.content.Intent;

import com.melnofen.android.core.request.DataLoader;
import com.melnofen.android.core.util.RequestExecutor;
import com.melnofen.android.learn.tasks.session.LogoutTask;

/**
 * The steps of a logout: startLogout asks the server to end the session; when its answer (or its
 * failure) reaches the screen, finishLogout ends the session in the app and closes the screen.
 */
public final class ProgressHelper {
    private ProgressHelper() {
    }

    public static void startLogout(Activity activity, DataLoader loader) {
        loader.load(new LogoutTask(activity));
    }

    /**
     * Forgets the session and every kept answer of it, opens the next screen when there is one and
     * closes this one.
     *
     * @param loader the loader that ran the logout
     */
    public static void finishLogout(Activity activity, DataLoader loader, Intent next) {
        // Storing null removes the session key, so getSession gives null afterwards; the cache
        // goes next so no answer fetched under the old session survives.
        new SessionPreferences(activity).setSession(null);
        RequestExecutor.clearCache();
        if (next != null) {
            // Started before finish, while this activity still runs, so the next screen opens from
            // it.
            activity.startActivity(next);
        }
        activity.finish();
    }
}
