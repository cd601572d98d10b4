/*
 * Reads a group's fields from its JSON on demand rather than copying them.
 */
package com.melnofen.android.learn.uiwrapper;

import org.json.JSONObject;

/**
 * A group of a course: whether the user is a member, whether it is closed to others, and the
 * path of its enrolment page.
 */
public class GroupWrapper extends JsonRow {
    public GroupWrapper(JSONObject json) {
        super(json);
    }

    public String getGroupId() {
        return text("id");
    }

    public boolean isMember() {
        // optBoolean yields false when the key is missing or not a boolean, so an unknown group
        // counts as neither joined nor restricted.
        return json.optBoolean("member");
    }

    public boolean isRestricted() {
        return json.optBoolean("restricted");
    }

    public String getEnrollUrl() {
        return text("enroll_url");
    }
}
