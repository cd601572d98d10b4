/*
 * Wraps one attachment source as a list row that shows the source's label and an icon.
 */
package com.melnofen.android.learn.uiwrapper;

import com.melnofen.android.learn.util.AttachmentSource;

import org.json.JSONObject;

/**
 * A source offered for an attachment, with its icon.
 */
public class AttachmentOptionItem extends JsonRow {
    private final AttachmentSource source;
    private final int icon;

    public AttachmentOptionItem(AttachmentSource source, int icon) {
        // The row has no server data, so it gets an empty JSON object; its title and image come
        // from the source and the icon.
        super(new JSONObject());
        this.source = source;
        this.icon = icon;
    }

    public AttachmentSource getSource() {
        return source;
    }

    @Override
    public String getTitle() {
        return source.getLabel();
    }

    @Override
    public int getImageResource() {
        return icon;
    }
}
