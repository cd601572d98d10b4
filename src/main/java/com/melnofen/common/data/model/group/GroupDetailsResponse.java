/*
 * Reads a group's description and its member rows once, at construction. The members become
 * MemberItem rows built through JsonRow.rows.
 */
package com.melnofen.common.data.model.group;

import com.melnofen.android.learn.uiwrapper.JsonRow;
import com.melnofen.android.learn.uiwrapper.MemberItem;

import org.json.JSONObject;

import java.util.List;

/**
 * A group's description and members: {"description","members":[{"title","email"}]}.
 */
public class GroupDetailsResponse {
    private final String description;
    private final List<MemberItem> members;

    public GroupDetailsResponse(JSONObject json) {
        // Null, not an empty string, when the response has no description key, so callers check
        // before showing it.
        description = json.optString("description", null);
        members = JsonRow.rows(json.optJSONArray("members"), MemberItem::new);
    }

    public String getDescription() {
        return description;
    }

    public List<MemberItem> getMembers() {
        return members;
    }
}
