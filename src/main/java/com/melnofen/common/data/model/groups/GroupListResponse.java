/*
 * Converts the "groups" array into GroupWrapper rows when constructed. getGroups hands back that
 * list, and no other part of the response is kept.
 */
package com.melnofen.common.data.model.groups;

import com.melnofen.android.learn.uiwrapper.GroupWrapper;
import com.melnofen.android.learn.uiwrapper.JsonRow;

import org.json.JSONObject;

import java.util.List;

/**
 * The groups of a course: {"groups":[{"id","title","member","restricted","enroll_url"}]}.
 */
public class GroupListResponse {
    private final List<GroupWrapper> groups;

    public GroupListResponse(JSONObject json) {
        groups = JsonRow.rows(json.optJSONArray("groups"), GroupWrapper::new);
    }

    public List<GroupWrapper> getGroups() {
        return groups;
    }
}
