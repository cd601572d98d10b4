/*
 * Submits the login when Enter or the D-pad centre key is released on the submit button.
 */
package com.melnofen.android.learn.dialog;

import android.view.KeyEvent;
import android.view.View;

/**
 * Enter on the submit button logs in, once.
 */
class SubmitKeyListener implements View.OnKeyListener {
    final NativeLoginDialogActivity activity;

    SubmitKeyListener(NativeLoginDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_ENTER && keyCode != KeyEvent.KEYCODE_DPAD_CENTER) {
            return false;
        }
        // The down event is consumed without action, so a full key press submits exactly once, on
        // release.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            activity.submitLogin();
        }
        return true;
    }
}
