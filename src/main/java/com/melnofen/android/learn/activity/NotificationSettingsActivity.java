/*
 * Shows the settings tab as a single message saying there is nothing to change.
 */
package com.melnofen.android.learn.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.melnofen.android.core.activity_helpers.ActivityBase;
import com.melnofen.android.ids.StringIds;

/**
 * The notifications tab of the settings. The server offers no notification settings to change,
 * which the tab says.
 */
public class NotificationSettingsActivity extends ActivityBase {

    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        // A TextView built in code is the tab's whole content; no layout is inflated.
        TextView message = new TextView(this);
        message.setText(StringIds.no_notification_settings);
        setContentView(message);
    }
}
