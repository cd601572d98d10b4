/*
 * Turns the "forums" array into ForumItem rows once, through JsonRow.rows at construction.
 * getForums returns that same list on every call.
 */
package com.melnofen.common.data.model.discussion;

import com.melnofen.android.learn.uiwrapper.JsonRow;

import org.json.JSONObject;

import java.util.List;

/**
 * The forums of a course or group: {"forums":[{"id","title","description"}]}.
 */
public class ForumListResponse {
    private final List<ForumItem> forums;

    public ForumListResponse(JSONObject json) {
        forums = JsonRow.rows(json.optJSONArray("forums"), ForumItem::new);
    }

    public List<ForumItem> getForums() {
        return forums;
    }
}
