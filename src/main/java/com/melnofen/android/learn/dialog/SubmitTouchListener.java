/*
 * Submits the login as soon as a touch on the submit button is lifted.
 */
package com.melnofen.android.learn.dialog;

import android.view.MotionEvent;
import android.view.View;

/**
 * A tap on the submit button logs in at once, even the first tap, which would otherwise only give
 * the button the focus.
 */
class SubmitTouchListener implements View.OnTouchListener {
    final NativeLoginDialogActivity activity;

    SubmitTouchListener(NativeLoginDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Events before the lift are not consumed, so the button still shows its pressed state.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        activity.submitLogin();
        // Consuming the lift keeps the button from also sending its own click.
        return true;
    }
}
