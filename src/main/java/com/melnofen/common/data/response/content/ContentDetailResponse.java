/*
 * Keeps the whole content JSON and reads title and body from it on each call, returning null when
 * either is absent. Only the attachments are turned into AttachmentItem rows, once, at
 * construction.
 */
package com.melnofen.common.data.response.content;

import com.melnofen.android.learn.uiwrapper.JsonRow;
import com.melnofen.android.learn.uiwrapper.content.AttachmentItem;

import org.json.JSONObject;

import java.util.List;

/**
 * A content item: {"title","body","attachments":[{"title","url","mime_type","size_kb"}]}.
 */
public class ContentDetailResponse {
    private final JSONObject json;
    private final List<AttachmentItem> attachments;

    public ContentDetailResponse(JSONObject json) {
        this.json = json;
        attachments = JsonRow.rows(json.optJSONArray("attachments"), AttachmentItem::new);
    }

    public String getTitle() {
        return json.optString("title", null);
    }

    public String getBody() {
        return json.optString("body", null);
    }

    public List<AttachmentItem> getAttachments() {
        return attachments;
    }
}
