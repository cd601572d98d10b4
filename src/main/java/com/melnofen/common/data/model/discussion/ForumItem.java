/*
 * A JsonRow over one forum that reads its id and description through JsonRow.text. getBody is
 * overridden so generic row code shows the description where a body goes.
 */
package com.melnofen.common.data.model.discussion;

import com.melnofen.android.learn.uiwrapper.JsonRow;

import org.json.JSONObject;

/**
 * A discussion forum, with its description as rich content.
 */
public class ForumItem extends JsonRow {
    public ForumItem(JSONObject json) {
        super(json);
    }

    public String getForumId() {
        return text("id");
    }

    public String getRichContent() {
        return text("description");
    }

    @Override
    public String getBody() {
        return getRichContent();
    }
}
