/*
 * Decides at create time which screen opens the current school, starts it for a result, and on any
 * result sets its own result and finishes, having no view of its own. Request code 3 is the school
 * list, 1 the login dialog and 2 the disabled-school dialog.
 */
package com.melnofen.android.learn.activity;

import android.content.Intent;
import android.os.Bundle;

import com.melnofen.android.activity.SchoolListActivity;
import com.melnofen.android.core.activity_helpers.ActivityBase;
import com.melnofen.android.core.util.SchoolManager;
import com.melnofen.android.learn.dialog.DisabledSchoolDialogActivity;
import com.melnofen.android.learn.dialog.NativeLoginDialogActivity;
import com.melnofen.common.model.beans.school.SchoolInfo;
import com.melnofen.common.util.SchoolChecks;

/**
 * Opens the current school of the learning system; with none chosen yet, SchoolListActivity
 * chooses one and opens it here, and its result is passed on. A school that is not available shows
 * DisabledSchoolDialogActivity, unless it was opened as its demo; any other signs in through
 * NativeLoginDialogActivity, whose result is passed on. When a shortcut collects the choice
 * (collect_result_for_shortcut), a sign-in returns 111 with the intent that opens the school again
 * and its name as course_name.
 */
public class LaunchSchoolDialogActivity extends ActivityBase {
    /**
     * Static so the dialogs started here can read it through getSchoolInfo; every create replaces
     * it with the current school.
     */
    private static SchoolInfo schoolInfo;

    /**
     * The school being opened, which the dialogs started here show.
     */
    public static SchoolInfo getSchoolInfo() {
        return schoolInfo;
    }

    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        schoolInfo = SchoolManager.getCurrentSchool();
        // No valid school is chosen, so the list picks one; the shortcut flag is passed on so the
        // list knows a result is being collected.
        if (SchoolChecks.isInvalid(schoolInfo)) {
            Intent list = new Intent(this, SchoolListActivity.class);
            list.putExtra("collect_result_for_shortcut", getIntent().getBooleanExtra("collect_result_for_shortcut", false));
            startActivityForResult(list, 3);
        } else if (schoolInfo.isEnabled() || SchoolManager.isDemo()) {
            startActivityForResult(new Intent(this, NativeLoginDialogActivity.class), 1);
        } else {
            startActivityForResult(new Intent(this, DisabledSchoolDialogActivity.class), 2);
        }
    }

    @Override
    protected void safeOnActivityResult(int requestCode, int resultCode, Intent data) {
        // A result of 7777 counts as a sign-in only when a shortcut is collecting the choice; the
        // shortcut gets an intent back to this activity.
        if (resultCode == 7777 && getIntent().getBooleanExtra("collect_result_for_shortcut", false)) {
            Intent school = new Intent(this, LaunchSchoolDialogActivity.class);
            school.putExtra("course_name", schoolInfo.getName());
            setResult(111, school);
        } else {
            // Every other result, from any of the three screens, is passed on unchanged.
            setResult(resultCode, data);
        }
        finish();
    }
}
