/*
 * Gives the data server's base address from a preference, with a resource default, and splits page
 * URLs into their server root and directory; getBaseDirectory builds on getServerRoot.
 */
package com.melnofen.android.core.util;

import android.content.Context;
import android.preference.PreferenceManager;

import com.melnofen.android.central.saddleback.R;

/**
 * URL helpers, and the address of the app's data server: the server_url preference, which
 * defaults to the server_url string of the app's resources.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    /**
     * The server's address, ending in a slash.
     */
    public static String getBaseUrl(Context context) {
        String url = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("server_url", context.getString(R.string.server_url));
        // The slash lets callers append a path with no leading slash; a value already ending in
        // one is kept.
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * True for a link with no scheme, which a page means relative to its own address.
     */
    public static boolean isRelativeUrl(String url) {
        // A scheme is a letter, then letters, digits, plus, dot or minus, then a colon, so
        // "mailto:x" is not relative, "images/a.png" is, and null gives false.
        return url != null && !url.matches("^[a-zA-Z][a-zA-Z0-9+.-]*:.*");
    }

    /**
     * The scheme and host of the URL, such as http://host:8080.
     */
    public static String getServerRoot(String url) {
        int slash = url.indexOf('/', url.indexOf("//") + 2);
        return slash < 0 ? url : url.substring(0, slash);
    }

    /**
     * The URL up to and including its last slash.
     */
    public static String getBaseDirectory(String url) {
        String root = getServerRoot(url);
        int slash = url.lastIndexOf('/');
        return slash < root.length() ? root + "/" : url.substring(0, slash + 1);
    }
}
