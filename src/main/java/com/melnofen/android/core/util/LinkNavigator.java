/*
 * Each method turns its argument into a URI or an intent and starts it from the given activity.
 * Mail, phone and map links get a scheme prefix or a geo query and go to ExternalLinkOpener. Typed
 * documents go to an ACTION_VIEW intent, and link lists and pages start the app's own screens with
 * the URL as an extra. No state is kept between calls.
 */
package com.melnofen.android.core.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.melnofen.android.core.activity.GenericWebViewActivity;
import com.melnofen.android.core.activity_helpers.TCAttributeActivity;
import com.melnofen.common.util.StringUtils;

/**
 * Opens a link row by what it points at: an email address, a place, a document, another link
 * list or a page in the app's web view.
 */
public final class LinkNavigator {
    private LinkNavigator() {
    }

    /**
     * The address must be non-null; the mailto: scheme is added only when it is missing, so a bare
     * address and one that already starts with mailto: give the same link.
     */
    public static void sendEmail(Activity activity, String address) {
        ExternalLinkOpener.open(activity, address.startsWith("mailto:") ? address : "mailto:" + address);
    }

    /**
     * Opens the dialer with the number.
     */
    public static void dialNumber(Activity activity, String number) {
        // As in sendEmail, the tel: prefix is added only when missing, and the number is passed on
        // without reformatting.
        ExternalLinkOpener.open(activity, number.startsWith("tel:") ? number : "tel:" + number);
    }

    /**
     * Shows the place on a map, under the label when there is one.
     */
    public static void navigate(Activity activity, String place, String label) {
        // The label goes in parentheses after the place, and the whole query is URI-encoded so
        // that spaces and parentheses reach the map app escaped; the 0,0 coordinates leave the
        // search to the query.
        String query = StringUtils.isEmpty(label) ? place : place + " (" + label + ")";
        ExternalLinkOpener.open(activity, "geo:0,0?q=" + Uri.encode(query));
    }

    /**
     * Opens a document with the app that handles its MIME type, or by its URL when no type is
     * given. The size is the document's size in KB, 0 when unknown.
     */
    public static void openResource(Activity activity, String url, String mimeType, int sizeKb) {
        if (StringUtils.isEmpty(mimeType)) {
            ExternalLinkOpener.open(activity, url);
        } else {
            // With a type, the intent carries both the URI and the MIME type, so the system picks
            // an app by type; startActivity throws when no app handles that type.
            activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), mimeType));
        }
    }

    /**
     * Opens the link list that the URL's request gives.
     */
    public static void openAttribute(Activity activity, String url) {
        // The URL travels in the url_for_api_call extra, so the started screen must read that same
        // key.
        activity.startActivity(new Intent(activity, TCAttributeActivity.class).putExtra("url_for_api_call", url));
    }

    /**
     * True for a page that the browser opens (http or https); media streams come as rtsp.
     */
    public static boolean isWebLink(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    /**
     * Opens the page in the app's web view.
     */
    public static void openDetails(Activity activity, String url) {
        // The URL travels in the intent's url extra.
        activity.startActivity(new Intent(activity, GenericWebViewActivity.class).putExtra("url", url));
    }
}
