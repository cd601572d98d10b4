/*
 * Lists the sources a file to attach can be picked from, each with a fixed English label rather
 * than a string resource.
 */
package com.melnofen.android.learn.util;

/**
 * Where a file to attach comes from: Dropbox, this device, or any other app.
 */
public enum AttachmentSource {
    DROPBOX("Dropbox"), LOCAL("This device"), OTHER("Other apps");

    private final String label;

    AttachmentSource(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
