/*
 * Adds nothing to JsonRow: a comment is shown through the inherited title, author, date and body
 * fields.
 */
package com.melnofen.android.learn.uiwrapper.blog;

import com.melnofen.android.learn.uiwrapper.JsonRow;

import org.json.JSONObject;

/**
 * A comment on a blog or journal entry.
 */
public class CommentWrapper extends JsonRow {
    public CommentWrapper(JSONObject json) {
        super(json);
    }
}
