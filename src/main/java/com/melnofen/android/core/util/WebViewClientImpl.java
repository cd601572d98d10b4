/*
 * Keeps http and https pages in the web view and passes every other link to the attached activity;
 * attachActivity and detachActivity bound when such links can reach it.
 */
package com.melnofen.android.core.util;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melnofen.android.core.activity_helpers.BaseWebViewActivity;

/**
 * Loads web pages in the web view itself. A link that is not a web page (such as the campus://
 * address that a page goes to when its job is done) is handed to the activity's onPageUrl while
 * the activity is started.
 */
public class WebViewClientImpl extends WebViewClient {
    private BaseWebViewActivity activity;

    public void attachActivity(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    public void detachActivity() {
        activity = null;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http:") || url.startsWith("https:")) {
            // False lets the web view load the page itself.
            return false;
        }
        if (activity != null) {
            activity.onPageUrl(view, url);
        }
        // True stops the web view loading the link even with no activity attached, so such a link
        // is then dropped.
        return true;
    }
}
