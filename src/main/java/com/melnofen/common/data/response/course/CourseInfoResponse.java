/*
 * Holds the course or organisation JSON object and reads name and description from it on each
 * call, with a null fallback. The members become MemberItem rows once, at construction. Later
 * changes to the same JSON object therefore show up in name and description but not in members.
 */
package com.melnofen.common.data.response.course;

import com.melnofen.android.learn.uiwrapper.JsonRow;
import com.melnofen.android.learn.uiwrapper.MemberItem;

import org.json.JSONObject;

import java.util.List;

/**
 * A course's (or organisation's) name, description and members:
 * {"name","description","members":[{"title","email"}]}.
 */
public class CourseInfoResponse {
    private final JSONObject json;
    private final List<MemberItem> members;

    public CourseInfoResponse(JSONObject json) {
        this.json = json;
        members = JsonRow.rows(json.optJSONArray("members"), MemberItem::new);
    }

    public String getName() {
        return json.optString("name", null);
    }

    public String getDescription() {
        return json.optString("description", null);
    }

    public List<MemberItem> getMembers() {
        return members;
    }
}
