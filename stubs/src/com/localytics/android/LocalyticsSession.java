/*
 * Stand-in for the Localytics analytics session (the real SDK is not served). It keeps only its
 * own state and sends nothing anywhere.
 */
package com.localytics.android;

import android.content.Context;

public class LocalyticsSession {
    private boolean open;
    private String screen;

    /**
     * The context is ignored, unlike the Localytics SDK, which needs it to store sessions.
     */
    public LocalyticsSession(Context context) {
    }

    public void open() {
        open = true;
    }

    public void close() {
        open = false;
    }

    public void tagScreen(String name) {
        screen = name;
    }
}
