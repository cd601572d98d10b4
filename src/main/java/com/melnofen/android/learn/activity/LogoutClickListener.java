/*
 * Starts a logout from the settings screen, showing its progress dialog before the request starts.
 */
package com.melnofen.android.learn.activity;

import android.view.View;

import com.melnofen.android.learn.util.ProgressHelper;

/**
 * Logs out from the settings, showing the screen's progress until the answer comes.
 */
class LogoutClickListener implements View.OnClickListener {
    final GeneralActivity activity;

    LogoutClickListener(GeneralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The progress dialog is shown before the request starts, so it covers the whole wait for
        // the logout.
        activity.progressDialog.show();
        ProgressHelper.startLogout(activity, activity._dataLoadHelper.loader);
    }
}
