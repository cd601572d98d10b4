/*
 * Moves the focus on to the given next view when Enter or the D-pad centre key is released.
 */
package com.melnofen.android.learn.dialog;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

/**
 * Enter moves the focus on to the next view of the form.
 */
class FocusNextKeyListener implements View.OnKeyListener {
    final Activity activity;
    final View next;

    FocusNextKeyListener(Activity activity, View next) {
        this.activity = activity;
        this.next = next;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Other keys are not consumed, so typing in the field still works.
        if (keyCode != KeyEvent.KEYCODE_ENTER && keyCode != KeyEvent.KEYCODE_DPAD_CENTER) {
            return false;
        }
        // Both the down and up events are consumed, but only the release moves the focus, so one
        // press moves it once.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            next.requestFocus();
        }
        return true;
    }
}
