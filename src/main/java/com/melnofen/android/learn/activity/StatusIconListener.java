/*
 * Advances the task's status when its status icon is tapped, just as the status button does.
 */
package com.melnofen.android.learn.activity;

import android.view.View;

class StatusIconListener implements View.OnClickListener {
    final TasksDetailActivity activity;

    StatusIconListener(TasksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.advanceStatus();
    }
}
