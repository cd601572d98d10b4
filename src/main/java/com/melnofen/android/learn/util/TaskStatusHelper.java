/*
 * Holds the last priority and status passed to update and maps them to resource ids; before the
 * first update both are null.
 */
package com.melnofen.android.learn.util;

import com.melnofen.android.ids.Drawables;
import com.melnofen.android.ids.StringIds;

/**
 * What a task's status button says (the next step) and which icon shows its priority and status.
 */
public class TaskStatusHelper {
    private String priority;
    private String status;

    public void update(String priority, String status) {
        this.priority = priority;
        this.status = status;
    }

    public int getStatusTextResId() {
        if ("COMPLETED".equals(status)) {
            return StringIds.tap_to_reset;
        }
        // Any status other than COMPLETED and IN_PROGRESS, null included, counts as not started
        // and offers to start.
        return "IN_PROGRESS".equals(status) ? StringIds.tap_to_complete : StringIds.tap_to_start;
    }

    public int getStatusIconResId() {
        boolean started = "IN_PROGRESS".equals(status);
        // COMPLETED wins over any priority; otherwise HIGH and LOW get their own icons and
        // anything else, NORMAL or null, gets the medium ones, so HIGH with NOT_STARTED gives
        // task_high_not_started.
        if ("COMPLETED".equals(status)) {
            return Drawables.task_completed;
        } else if ("HIGH".equals(priority)) {
            return started ? Drawables.task_high_in_progress : Drawables.task_high_not_started;
        } else if ("LOW".equals(priority)) {
            return started ? Drawables.task_low_in_progress : Drawables.task_low_not_started;
        }
        return started ? Drawables.task_medium_in_progress : Drawables.task_medium_not_started;
    }
}
