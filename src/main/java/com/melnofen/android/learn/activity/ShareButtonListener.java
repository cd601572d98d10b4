/*
 * Opens the school through LaunchSchoolDialogActivity from the share screen and closes the share
 * screen.
 */
package com.melnofen.android.learn.activity;

import android.content.Intent;
import android.view.View;

/**
 * Takes the shared file on into the learning system: the school opens, and the file waits in
 * ShareItemActivity.getShareUri() to be attached to a post.
 */
class ShareButtonListener implements View.OnClickListener {
    final ShareItemActivity activity;

    ShareButtonListener(ShareItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, LaunchSchoolDialogActivity.class));
        // Finishing the share screen keeps Back from returning to it once the school is open.
        activity.finish();
    }
}
