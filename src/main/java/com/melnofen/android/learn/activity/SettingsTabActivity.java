/*
 * Builds the settings screen as a tab host with a general tab and a help tab, which are always
 * added. A third, notifications tab is added only when the launching intent's
 * is_push_notifications flag is true and the device is not a tablet. createIntent sets that flag;
 * an intent without it defaults to false, so the third tab is left out.
 */
package com.melnofen.android.learn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.melnofen.android.core.activity_helpers.BaseTabActivity;
import com.melnofen.android.core.util.DeviceUtils;
import com.melnofen.android.ids.Drawables;
import com.melnofen.android.ids.StringIds;

public class SettingsTabActivity extends BaseTabActivity
{
    @Override
    public void safeOnCreate(Bundle savedInstanceState)
    {
        TabHost tabHost = getTabHost();
        
        Intent intent_general = new Intent(this, GeneralActivity.class);
        addTab(tabHost, intent_general, "one", Drawables.tab_selector_general, StringIds.general);

        Intent intent_help = new Intent(this, HelpActivity.class);
        // Marks the help tab's intent with location "settings", the only extra either tab
        // receives.
        intent_help.putExtra("location", "settings");
        addTab(tabHost, intent_help, "two", Drawables.tab_selector_help, StringIds.help);
        
        boolean isPushNotifications = getIntent().getBooleanExtra("is_push_notifications", false);
        if (!DeviceUtils.isTablet() && isPushNotifications)
        {
            Intent intent_notifications = new Intent(this, NotificationSettingsActivity.class);
            addTab(tabHost, intent_notifications, "three", Drawables.tab_selector_notifications, StringIds.notification_settings);
        }
    }
    
    public static Intent createIntent(Context context, boolean isPushNotifications)
    {
        Intent intent = new Intent(context, SettingsTabActivity.class);
        intent.putExtra("is_push_notifications", isPushNotifications);

        return intent;
    }

}
