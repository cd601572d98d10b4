/*
 * A JsonRow over one entry that returns its id and its comment permissions as raw text rather than
 * booleans, so a reader compares them with "true" itself.
 */
package com.melnofen.common.model.course.entry;

import com.melnofen.android.learn.uiwrapper.JsonRow;

import org.json.JSONObject;

/**
 * An entry of a blog or journal. Whether it takes comments, and anonymous ones, is the server's
 * "true" or "false", which the comments screen reads.
 */
public class EntryItem extends JsonRow {
    public EntryItem(JSONObject json) {
        super(json);
    }

    public String getId() {
        return text("id");
    }

    public String getCanComment() {
        return text("can_comment");
    }

    public String getCanCommentAnon() {
        return text("can_comment_anon");
    }
}
