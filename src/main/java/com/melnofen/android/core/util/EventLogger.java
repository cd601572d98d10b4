/*
 * Wraps AnalyticsTracker.tagEvent with fixed event names for the course, group, journal and task
 * screens. Only logEvent and trackTaskStatusChange add attributes; the others send an event with
 * no attributes or dimensions. The parameter named tracker is simply the Context that is passed
 * on.
 */
package com.melnofen.android.core.util;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Analytics events of the learning-system screens: actions in a course, and the opening of its
 * tools and tasks.
 */
public final class EventLogger {
    private EventLogger() {
    }

    /**
     * An action, named "area.action -- text", in the course.
     */
    public static void logEvent(Context context, String name, String courseBbid) {
        // String.valueOf turns a null course id into the text "null", so the attribute is always
        // present.
        AnalyticsTracker.tagEvent(context, name, null, Collections.singletonMap("courseBbid", String.valueOf(courseBbid)));
    }

    public static void logGroupToolOpen(Context tracker) {
        AnalyticsTracker.tagEvent(tracker, "groups.openTool -- Open a group tool", null, null);
    }

    public static void logJournalEntryOpen(Context tracker) {
        AnalyticsTracker.tagEvent(tracker, "journals.openEntry -- Open a journal entry", null, null);
    }

    public static void logJournalsListOpen(Context tracker) {
        AnalyticsTracker.tagEvent(tracker, "journals.openList -- Open the journals of a course", null, null);
    }

    public static void logJournalsAllOpen(Context tracker) {
        AnalyticsTracker.tagEvent(tracker, "journals.openAll -- Open the journals of a group", null, null);
    }

    public static void trackTaskDetail(Context tracker) {
        AnalyticsTracker.tagEvent(tracker, "tasks.openTask -- Open a task", null, null);
    }

    public static void trackCourseTasks(Context tracker) {
        AnalyticsTracker.tagEvent(tracker, "tasks.openCourseTasks -- Open the tasks of a course", null, null);
    }

    public static void trackGroupTasks(Context tracker) {
        AnalyticsTracker.tagEvent(tracker, "tasks.openGroupTasks -- Open the tasks of a group", null, null);
    }

    public static void trackTaskStatusChange(Context tracker, String status, String priority) {
        // Both values are put even when null, so the attributes always carry status and priority
        // keys.
        Map<String, String> attributes = new HashMap<String, String>();
        attributes.put("status", status);
        attributes.put("priority", priority);
        AnalyticsTracker.tagEvent(tracker, "tasks.changeStatus -- Change the status of a task", null, attributes);
    }
}
