/*
 * Loads HTML into a web view with a base URL, using a string resource instead when the HTML is
 * empty.
 */
package com.melnofen.android.core.util;

import android.app.Activity;
import android.webkit.WebView;

import com.melnofen.android.core.web.BaseUrlAware;
import com.melnofen.common.util.StringUtils;

/**
 * Shows an HTML body in a web view, or the fallback text when the body is empty. Relative links
 * of the body are taken against baseUrl.
 */
public final class HtmlViewLoader {
    private HtmlViewLoader() {
    }

    public static void load(Activity activity, WebView view, String html, int fallbackResId, String baseUrl) {
        // A view that implements BaseUrlAware is told the same base URL before the load.
        if (view instanceof BaseUrlAware) {
            ((BaseUrlAware) view).setBaseUrl(baseUrl);
        }
        String body = StringUtils.isEmpty(html) ? activity.getString(fallbackResId) : html;
        // The last argument is the history URL; null records none.
        view.loadDataWithBaseURL(baseUrl, body, "text/html", "utf-8", null);
    }
}
