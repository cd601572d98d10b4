/*
 * Adds a group tool's fields to JsonRow: getType reads the number with optInt, so a missing or
 * non-numeric type gives 0, and the other getters give null for a missing field.
 */
package com.melnofen.android.learn.uiwrapper;

import org.json.JSONObject;

/**
 * A tool of a group: its type (1 journal, 2 tasks, 3 blog, 4 forum, others a web page), the id of
 * its journal or blog (value), its forum and the path of its page.
 */
public class ListItem extends JsonRow {
    public ListItem(JSONObject json) {
        super(json);
    }

    public String getValue() {
        return text("value");
    }

    public int getType() {
        return json.optInt("type");
    }

    public String getForumId() {
        return text("forum_id");
    }

    public String getPath() {
        return text("path");
    }
}
