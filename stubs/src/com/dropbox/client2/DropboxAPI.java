/*
 * Stand-in for the Dropbox SDK's API object (the SDK is not served). It only hands out its
 * session; it talks to no server.
 */
package com.dropbox.client2;

public class DropboxAPI<SESS_T> {
    private final SESS_T session;

    /**
     * A null session is kept here, unlike the Dropbox SDK, which throws IllegalArgumentException.
     */
    public DropboxAPI(SESS_T session) {
        this.session = session;
    }

    public SESS_T getSession() {
        return session;
    }
}
