/*
 * Wraps a private preferences file named learn_session; getSession gives null until a session is
 * stored.
 */
package com.melnofen.android.learn.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the app keeps of the user's learning-system session: the session the server opened at
 * login, and that the user was found to hold no valid product.
 */
public class SessionPreferences {
    private final SharedPreferences prefs;

    public SessionPreferences(Context context) {
        prefs = context.getSharedPreferences("learn_session", Context.MODE_PRIVATE);
    }

    public String getSession() {
        return prefs.getString("session", null);
    }

    public void setSession(String session) {
        // apply changes the in-memory value at once and writes to disk in the background, so a
        // getSession right after already sees the new value.
        prefs.edit().putString("session", session).apply();
    }

    public void setNoValidProduct(boolean noValidProduct) {
        prefs.edit().putBoolean("no_valid_product", noValidProduct).apply();
    }
}
