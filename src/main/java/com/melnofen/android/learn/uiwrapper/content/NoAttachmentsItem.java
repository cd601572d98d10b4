/*
 * Its text is looked up once, when the row is built, from the given context's string resources, so
 * it keeps the language current at that moment.
 */
package com.melnofen.android.learn.uiwrapper.content;

import android.content.Context;

import com.melnofen.android.ids.StringIds;

/**
 * The row that stands for an empty list of attachments.
 */
public class NoAttachmentsItem {
    private final String message;

    public NoAttachmentsItem(Context context) {
        message = context.getString(StringIds.no_attachments);
    }

    @Override
    public String toString() {
        return message;
    }
}
