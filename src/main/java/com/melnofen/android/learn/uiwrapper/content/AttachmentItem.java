/*
 * Wraps an attachment's JSON as a row whose icon and text color the caller sets, and opens it.
 * open resolves the URL, records the row in DownloadStore, then picks the audio player or the
 * general resource opener by MIME type.
 */
package com.melnofen.android.learn.uiwrapper.content;

import android.app.Activity;
import android.content.Intent;

import com.melnofen.android.core.activity_helpers.StreamAudioPlayerActivity;
import com.melnofen.android.core.util.LinkNavigator;
import com.melnofen.android.learn.activity.ContentDetailActivity;
import com.melnofen.android.learn.uiwrapper.JsonRow;
import com.melnofen.android.learn.util.DownloadStore;

import org.json.JSONObject;

/**
 * A file attached to content: {"title","url","mime_type","size_kb"}. Audio streams in the audio
 * player; any other file opens with the app for its type. Either way it is kept among the
 * downloads.
 */
public class AttachmentItem extends JsonRow {
    /**
     * Both stay 0, the same as JsonRow's defaults, until their setters are called.
     */
    private int icon;
    private int textColor;

    public AttachmentItem(JSONObject json) {
        super(json);
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public int getImageResource() {
        return icon;
    }

    @Override
    public int getTextColor() {
        return textColor;
    }

    public void open(Activity activity) {
        String url = ContentDetailActivity.resolveContentUrl(activity, text("url"));
        String mimeType = text("mime_type");
        // Recorded before either branch starts, so the row is listed even if the launch that
        // follows fails.
        DownloadStore.add(this);
        // A null type goes to the general opener; "audio/mpeg", for example, streams with the URL,
        // the size (0 when size_kb is missing) and the title.
        if (mimeType != null && mimeType.startsWith("audio/")) {
            activity.startActivity(new Intent(activity, StreamAudioPlayerActivity.class).putExtra("uri", url)
                    .putExtra("lengthkb", json.optInt("size_kb")).putExtra("medianame", getTitle()));
        } else {
            LinkNavigator.openResource(activity, url, mimeType, json.optInt("size_kb"));
        }
    }
}
