/*
 * Holds an HTML body and renders it as plain text on each toString: Html.fromHtml drops the markup
 * and trim removes the line breaks paragraphs leave, so "<p>Read chapter 2</p>" shows as "Read
 * chapter 2".
 */
package com.melnofen.android.learn.uiwrapper.content;

import android.text.Html;

/**
 * The body of a content item, shown as text. The content's address, given with it, is opened from
 * the screen's menu rather than from this row.
 */
public class ContentBodyItem {
    private final String body;

    public ContentBodyItem(String body, String url) {
        this.body = body;
    }

    @Override
    public String toString() {
        return Html.fromHtml(body).toString().trim();
    }
}
