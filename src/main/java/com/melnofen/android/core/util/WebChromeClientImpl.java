/*
 * Opens the system chooser when a page's file input asks for a file, and holds the page's callback
 * until the result with request code 25 comes back.
 */
package com.melnofen.android.core.util;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.melnofen.android.core.activity_helpers.BaseWebViewActivity;

/**
 * Lets a page of the web view upload a file: the file chooser opens for request code 25, and
 * ActivityResultHelper hands the chosen file back to the page.
 */
public class WebChromeClientImpl extends WebChromeClient {
    private final BaseWebViewActivity activity;
    /**
     * Package-private, so result handling in this package can pass the chosen files to it; a new
     * request replaces the held callback.
     */
    ValueCallback<Uri[]> pendingUpload;

    public WebChromeClientImpl(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
        pendingUpload = callback;
        // Code 25 must match the code the result handling checks; returning true tells the web
        // view the callback will be answered.
        activity.startActivityForResult(Intent.createChooser(params.createIntent(), null), 25);
        return true;
    }
}
