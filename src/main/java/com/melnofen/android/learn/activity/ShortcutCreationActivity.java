/*
 * Serves the launcher's create-shortcut request: on ACTION_CREATE_SHORTCUT it shows a landing
 * screen whose button gets a listener bound to this activity. startShortcutCreation opens a school
 * picker for result, as a dialog on tablets and as the school list elsewhere. When the picker
 * returns result code 111, the activity hands back a shortcut intent built from the returned data
 * and finishes; any other result cancels and finishes. Destroying the activity always sets the
 * widget preference setCreateLearnShortcutRequested to false.
 */
package com.melnofen.android.learn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.melnofen.android.core.activity_helpers.ActivityBase;
import com.melnofen.android.core.util.DeviceUtils;
import com.melnofen.android.core.util.WidgetPreferences;
import com.melnofen.android.ids.Drawables;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.common.AppLog;

public class ShortcutCreationActivity extends ActivityBase
{
    @Override
    public void safeOnCreate(Bundle savedInstanceState) 
    {
        Intent intent = getIntent();

        // Any other action leaves the activity with no content view set.
        if (Intent.ACTION_CREATE_SHORTCUT.equals(intent.getAction())) 
        {
            setContentView(LayoutIds.create_shortcut_landing_screen);

            Button button = (Button)findViewById(ResourceIds.shortcut_landing_btn);
            button.setOnClickListener(new ShortcutButtonListener(this));
        }
    }

    @Override
    protected void safeOnActivityResult(int requestCode, int resultCode, Intent data) 
    {
        switch (requestCode) 
        {
            // Request code used when starting the school selection for a shortcut
            case 101:
                
                // Result code 111 is the only one that builds a shortcut; every other code
                // cancels.
                switch (resultCode) 
                {
                    case 111: 
                    {
                        AppLog.log("SHORTCUT CREATED!");

                        Intent shortcutIntent = new Intent();
                        
                        Intent.ShortcutIconResource iconRes = Intent.ShortcutIconResource.fromContext(this, Drawables.blackboard_app_icon);
                        
                        // The intent returned by the picker becomes the launch intent of the
                        // shortcut, and its course_name extra becomes the label.
                        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, data);
                        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconRes);
                        String courseName = data.getExtras().getString("course_name");
                        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, courseName);
                        
                        setResult(RESULT_OK, shortcutIntent);
                        finish();
                        
                        break;
                    }
                    default: 
                        setResult(RESULT_CANCELED);
                        finish();
                        break;
                }
                break;
        }    
    }
    
    @Override
    public void safeOnDestroy()
    {
        // Runs on every destroy, so the flag is cleared whether the shortcut was made, cancelled
        // or never started.
        new WidgetPreferences(this).setCreateLearnShortcutRequested(false);
        AppLog.log("SHORTCUT: IsCreateLearnShortcutRequest = false");
    }

    /**
     * Starts the picker for result under request code 101, so its answer comes back through
     * safeOnActivityResult; both pickers get the collect_result_for_shortcut extra. Each picker is
     * loaded by class name, and when lookup fails the error is logged and nothing is started.
     */
    final void startShortcutCreation()
    {
        if (DeviceUtils.isTablet())
        {
            try
            {
                Class launchSchoolDialogClass = Class.forName("com.melnofen.android.learn.activity.LaunchSchoolDialogActivity");
                Intent dialogIntent = new Intent(this, launchSchoolDialogClass);
                // With FLAG_ACTIVITY_CLEAR_TOP, a picker already in the task has the activities
                // above it closed rather than being stacked again.
                dialogIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                dialogIntent.putExtra("collect_result_for_shortcut", true);
                startActivityForResult(dialogIntent, 101);
            }
            catch (ClassNotFoundException e)
            {
                AppLog.log("Could not find class com.melnofen.android.learn.activity.LaunchSchoolDialogActivity");
            }
        }
        else {
            AppLog.log("Shortcut creation requested: Starting the application to create a shortcut. We will collect the information from user for creating the shortcut");
            
            Class schoolListClass = null;

            try
            {
                schoolListClass = Class.forName("com.melnofen.android.activity.SchoolListActivity");
            } catch (Exception ae)
            {
                AppLog.logException("Class not found: ", ae);
            }

            // Without the school list there is nothing to start, as in the tablet branch above.
            if (schoolListClass == null)
            {
                return;
            }

            Intent loginIntent = new Intent(this, schoolListClass);
            loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                
            loginIntent.putExtra("collect_result_for_shortcut", true);
            startActivityForResult(loginIntent, 101);
        }
    }
}
