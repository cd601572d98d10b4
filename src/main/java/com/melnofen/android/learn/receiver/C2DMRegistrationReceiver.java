/*
 * Stores the device's push registration id from the C2DM broadcast in WidgetPreferences, then
 * starts any notification request that was waiting for that id.
 */
package com.melnofen.android.learn.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melnofen.android.core.util.WidgetPreferences;
import com.melnofen.android.learn.task.NotifyRegistrationTask;
import com.melnofen.common.AppLog;

/**
 * Takes the device's push registration id (C2DM) and keeps it; a notification that waited for the
 * registration is then requested.
 */
public class C2DMRegistrationReceiver extends BroadcastReceiver {
    /** The notification id of the school to ask about once the device is registered. */
    public static String pendingSchoolId;

    @Override
    public void onReceive(Context context, Intent intent) {
        String registrationId = intent.getStringExtra("registration_id");
        // A broadcast without an id means registration failed; its error extra is logged and
        // nothing is stored.
        if (registrationId == null) {
            AppLog.warn("C2DM registration failed: " + intent.getStringExtra("error"));
            return;
        }
        // The id is stored before the task starts, because NotifyRegistrationTask reads it back
        // from WidgetPreferences.
        new WidgetPreferences(context).setRegistrationId(registrationId);
        if (pendingSchoolId != null) {
            new NotifyRegistrationTask(context, pendingSchoolId).execute();
            // Clearing the pending id keeps a later registration broadcast from asking again.
            pendingSchoolId = null;
        }
    }
}
