/*
 * Sends every link a page tries to open out of the WebView through ExternalLinkOpener. A relative
 * link is first resolved against the owning view's base URL.
 */
package com.melnofen.android.core.view;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melnofen.android.core.util.ExternalLinkOpener;
import com.melnofen.android.core.util.UrlUtils;
import com.melnofen.common.util.StringUtils;

class EmbeddedWebViewClient extends WebViewClient {
    final EmbeddedWebView webView;

    EmbeddedWebViewClient(EmbeddedWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Links are resolved only when they are relative and a base URL has been set; otherwise
        // the URL is passed on unchanged. A leading slash is joined to the server root, and any
        // other relative path to the base directory.
        if (UrlUtils.isRelativeUrl(url) && StringUtils.isNotEmpty(webView.baseUrl)) {
            if(url.startsWith("/")) {
                url = UrlUtils.getServerRoot(webView.baseUrl) + url;
            } else{
                url = UrlUtils.getBaseDirectory(webView.baseUrl) + url;
            }
        }
        ExternalLinkOpener.open(webView.getContext(), url);
        return true;                        // The return is whether it does it itself
    }
}
