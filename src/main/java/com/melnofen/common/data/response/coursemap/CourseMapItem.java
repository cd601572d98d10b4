/*
 * A thin view of one course-map JSON object. id, url and date are read on each call and are null
 * when their key is missing; the date stays unparsed text.
 */
package com.melnofen.common.data.response.coursemap;

import org.json.JSONObject;

/**
 * An item of a course map: the address of its content and its date as the server wrote it.
 */
public class CourseMapItem {
    private final JSONObject json;

    public CourseMapItem(JSONObject json) {
        this.json = json;
    }

    public String getId() {
        return json.optString("id", null);
    }

    public String getUrl() {
        return json.optString("url", null);
    }

    public String getDate() {
        return json.optString("date", null);
    }
}
