/*
 * Builds task rows from the JSON's tasks array with JsonRow.rows and the TaskItem constructor,
 * keeping the list it returns; a missing array is passed on as null.
 */
package com.melnofen.shared.model.response.tasks;

import com.melnofen.android.learn.uiwrapper.JsonRow;
import com.melnofen.android.learn.uiwrapper.TaskItem;

import org.json.JSONObject;

import java.util.List;

/**
 * The tasks of a course or group: {"tasks":[{"id","title","due","priority","status","description"}]}.
 */
public class TaskListResponse {
    private final List<TaskItem> tasks;

    public TaskListResponse(JSONObject json) {
        tasks = JsonRow.rows(json.optJSONArray("tasks"), TaskItem::new);
    }

    public List<TaskItem> getTasks() {
        return tasks;
    }
}
