/*
 * Stand-in for the Dropbox SDK's Android session (the SDK is not served). A session starts
 * unlinked; linking (startAuthentication, which stands in for Dropbox's own sign-in) and
 * unlinking change only this object's state and reach no server.
 */
package com.dropbox.client2.android;

import android.content.Context;

public class AndroidAuthSession {
    private boolean linked;

    public boolean isLinked() {
        return linked;
    }

    public void startAuthentication(Context context) {
        // Links at once, unlike the SDK, which only opens sign-in and links on
        // finishAuthentication.
        linked = true;
    }

    public void unlink() {
        linked = false;
    }
}
