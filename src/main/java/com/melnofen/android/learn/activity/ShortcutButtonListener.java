/*
 * Starts shortcut creation on the activity when its button is tapped; the listener holds nothing
 * but that activity.
 */
package com.melnofen.android.learn.activity;

import android.view.View;

class ShortcutButtonListener implements View.OnClickListener {
    final ShortcutCreationActivity activity;

    ShortcutButtonListener(ShortcutCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startShortcutCreation();
    }
}
