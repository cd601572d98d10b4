/*
 * Builds a group's tool rows from the JSON's tools array, copying the rows that JsonRow.rows makes
 * with the ListItem constructor into a new Vector.
 */
package com.melnofen.shared.data.model.tools;

import com.melnofen.android.learn.uiwrapper.JsonRow;
import com.melnofen.android.learn.uiwrapper.ListItem;

import org.json.JSONObject;

import java.util.Vector;

/**
 * The tools of a group: {"tools":[{"title","type","value","forum_id","path"}]}.
 */
public class ToolsResult {
    private final Vector<ListItem> tools;

    public ToolsResult(JSONObject json) {
        // optJSONArray gives null when tools is missing or not an array, and JsonRow.rows receives
        // that null as is.
        tools = new Vector<ListItem>(JsonRow.rows(json.optJSONArray("tools"), ListItem::new));
    }

    public Vector<ListItem> getTools() {
        return tools;
    }
}
