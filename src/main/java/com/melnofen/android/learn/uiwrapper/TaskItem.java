/*
 * Adds a task's fields to JsonRow, each null when missing; the due date stays the server's raw
 * text, unlike JsonRow's parsed getDate, and the priority and status strings are those
 * TaskStatusHelper compares.
 */
package com.melnofen.android.learn.uiwrapper;

import org.json.JSONObject;

/**
 * A task: its name (the title), due date, priority (HIGH, NORMAL, LOW), status (NOT_STARTED,
 * IN_PROGRESS, COMPLETED) and HTML description.
 */
public class TaskItem extends JsonRow {
    public TaskItem(JSONObject json) {
        super(json);
    }

    public String getId() {
        return text("id");
    }

    public String getName() {
        return getTitle();
    }

    public String getDueDate() {
        return text("due");
    }

    public String getPriority() {
        return text("priority");
    }

    public String getStatus() {
        return text("status");
    }

    public String getDescription() {
        return text("description");
    }
}
