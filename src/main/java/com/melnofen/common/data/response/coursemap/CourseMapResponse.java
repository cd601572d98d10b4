/*
 * Builds CourseMapItem views from the "items" array at construction and looks one up by id.
 */
package com.melnofen.common.data.response.coursemap;

import com.melnofen.android.learn.uiwrapper.JsonRow;

import org.json.JSONObject;

import java.util.List;

/**
 * The items of a course's map: {"items":[{"id","title","url","date"}]}.
 */
public class CourseMapResponse {
    private final List<CourseMapItem> items;

    public CourseMapResponse(JSONObject json) {
        items = JsonRow.rows(json.optJSONArray("items"), CourseMapItem::new);
    }

    /**
     * The item with the id, or null.
     */
    public CourseMapItem findItem(String id) {
        for (CourseMapItem item : items) {
            // A linear scan that skips items without an id and returns the first match. A null
            // argument never equals a stored id, so it leads to null.
            if (item.getId() != null && item.getId().equals(id)) {
                return item;
            }
        }
        return null;
    }
}
