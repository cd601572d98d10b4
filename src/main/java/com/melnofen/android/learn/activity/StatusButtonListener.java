/*
 * Advances the task's status on the task detail screen when its status button is tapped.
 */
package com.melnofen.android.learn.activity;

import android.view.View;

class StatusButtonListener implements View.OnClickListener {
    final TasksDetailActivity activity;

    StatusButtonListener(TasksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.advanceStatus();
    }
}
