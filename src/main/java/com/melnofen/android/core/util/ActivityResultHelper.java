/*
 * Completes the web view's file chooser round trip. The chooser's result is parsed, handed to the
 * page's pending callback, and the callback is cleared so the page is answered only once.
 */
package com.melnofen.android.core.util;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;

/**
 * Hands the result of the web view's file chooser back to the page that asked for it.
 */
public final class ActivityResultHelper {
    private ActivityResultHelper() {
    }

    /**
     * True when a page was waiting for the file.
     */
    public static boolean handleResult(int resultCode, Intent data, WebChromeClientImpl client) {
        if (client.pendingUpload == null) {
            return false;
        }
        // parseResult gives null when the choice was cancelled, which tells the page that nothing
        // was picked.
        Uri[] files = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
        client.pendingUpload.onReceiveValue(files);
        client.pendingUpload = null;
        return true;
    }
}
