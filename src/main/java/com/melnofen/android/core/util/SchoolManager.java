/*
 * The school is cached in a static field, loaded lazily as JSON text from the learn_school
 * preferences, and written back by saveSchool, which sets memory first and then the preferences.
 * The demo flag is not cached; each isDemo call reads it from the preferences.
 */
package com.melnofen.android.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.melnofen.common.AppLog;
import com.melnofen.common.model.beans.school.SchoolInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The learning-system school the user is at: kept in memory and in the settings, so that the
 * next start finds it again, together with whether it was opened as a demo.
 */
public final class SchoolManager {
    /**
     * Null until the first load or save; it also stays null after a failed parse, so the next call
     * reads the saved text again.
     */
    private static SchoolInfo currentSchool;

    private SchoolManager() {
    }

    /**
     * The current school, or null when none was chosen.
     */
    public static SchoolInfo getCurrentSchool() {
        if (currentSchool == null) {
            String saved = prefs(AbstractBbApplication.getBbApplicationContext()).getString("school", null);
            try {
                // The saved text is read as a JSON object, so what saveSchool stores through
                // toString must parse as one; otherwise the error is logged and null is returned.
                currentSchool = saved == null ? null : new SchoolInfo(new JSONObject(saved));
            } catch (JSONException e) {
                AppLog.error("Unreadable saved school", e);
            }
        }
        return currentSchool;
    }

    public static boolean isDemo() {
        return prefs(AbstractBbApplication.getBbApplicationContext()).getBoolean("demo", false);
    }

    public static void saveSchool(Context context, SchoolInfo school, boolean demo) {
        currentSchool = school;
        // apply writes the preferences in the background, but the in-memory school is already set,
        // so getCurrentSchool sees it at once; a null school throws here.
        prefs(context).edit().putString("school", school.toString()).putBoolean("demo", demo).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("learn_school", Context.MODE_PRIVATE);
    }
}
