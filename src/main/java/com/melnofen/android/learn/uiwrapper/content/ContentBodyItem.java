package com.melnofen.android.learn.uiwrapper.content;

import android.text.Html;

/**
 * The body of a content item, shown as text; the content's address goes with it.
 */
public class ContentBodyItem {
    private final String body;
    private final String url;

    public ContentBodyItem(String body, String url) {
        this.body = body;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return Html.fromHtml(body).toString().trim();
    }
}
