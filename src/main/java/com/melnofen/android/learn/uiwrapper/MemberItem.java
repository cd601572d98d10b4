/*
 * Adds the member's email to JsonRow's fields; it is null when the server leaves it out or sends
 * null.
 */
package com.melnofen.android.learn.uiwrapper;

import org.json.JSONObject;

/**
 * A member of a course or group: the title is the member's name.
 */
public class MemberItem extends JsonRow {
    public MemberItem(JSONObject json) {
        super(json);
    }

    public String getEmail() {
        return text("email");
    }
}
