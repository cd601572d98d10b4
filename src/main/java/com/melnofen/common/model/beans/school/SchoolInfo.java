/*
 * A read-only view over a school's JSON object. Every getter looks up its key on each call and
 * returns null when the key is missing, except isEnabled, which has its own default.
 */
package com.melnofen.common.model.beans.school;

import org.json.JSONObject;

/**
 * A school of the learning system: its id and name, whether it is available (with the message
 * shown when it is not), the id under which the user can ask to be told when it is, the hint for
 * its user names and its demo account, if it has one. Kept as the JSON it was read from.
 */
public class SchoolInfo {
    private final JSONObject json;

    public SchoolInfo(JSONObject json) {
        this.json = json;
    }

    public String getSchoolId() {
        return json.optString("school_id", null);
    }

    public String getName() {
        return json.optString("name", null);
    }

    public boolean isEnabled() {
        // Defaults to true, so a school whose JSON omits "enabled" counts as available.
        return json.optBoolean("enabled", true);
    }

    public String getErrorMessage() {
        return json.optString("error_message", null);
    }

    public String getNotificationId() {
        return json.optString("notification_id", null);
    }

    public String getUsernameHint() {
        return json.optString("username_hint", null);
    }

    public String getDemoUsername() {
        return json.optString("demo_username", null);
    }

    public String getDemoPassword() {
        return json.optString("demo_password", null);
    }

    @Override
    public String toString() {
        // Prints the whole underlying JSON object with every key, not just the name.
        return json.toString();
    }
}
