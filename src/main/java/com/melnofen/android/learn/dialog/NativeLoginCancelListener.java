package com.melnofen.android.learn.dialog;

import android.content.DialogInterface;

import com.melnofen.android.learn.util.ProgressHelper;

/**
 * On progress cancel, it drops the activity's stashed credentials and the answer of the running
 * login, and starts a logout through the activity's task manager.
 */
class NativeLoginCancelListener implements DialogInterface.OnCancelListener {

	final NativeLoginDialogActivity loginActivity;

	NativeLoginCancelListener(NativeLoginDialogActivity activity) {
		loginActivity = activity;
	}

    @Override
    public void onCancel(DialogInterface dialog) {
        loginActivity.clearSavedCredentials();
        loginActivity._dataLoadHelper.loader.cancelAll();
        ProgressHelper.startLogout(loginActivity, loginActivity._dataLoadHelper.loader);
    }

}
