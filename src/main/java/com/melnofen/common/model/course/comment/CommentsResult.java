/*
 * Turns the "comments" array into CommentWrapper rows when constructed and keeps nothing else of
 * the response. The same list is returned on every call to getComments.
 */
package com.melnofen.common.model.course.comment;

import com.melnofen.android.learn.uiwrapper.JsonRow;
import com.melnofen.android.learn.uiwrapper.blog.CommentWrapper;

import org.json.JSONObject;

import java.util.List;

/**
 * The comments on an entry: {"comments":[{"title","author","date","body"}]}.
 */
public class CommentsResult {
    private final List<CommentWrapper> comments;

    public CommentsResult(JSONObject json) {
        comments = JsonRow.rows(json.optJSONArray("comments"), CommentWrapper::new);
    }

    public List<CommentWrapper> getComments() {
        return comments;
    }
}
