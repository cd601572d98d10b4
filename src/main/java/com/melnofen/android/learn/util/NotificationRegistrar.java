/*
 * Asks the platform's push service to register this app by starting the REGISTER intent aimed at
 * one package; being a Runnable, it can be handed to another thread.
 */
package com.melnofen.android.learn.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.melnofen.android.central.saddleback.R;

/**
 * Registers this device for push messages (C2DM): the answer comes to C2DMRegistrationReceiver.
 */
public class NotificationRegistrar implements Runnable {
    private final Context context;

    public NotificationRegistrar(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Intent intent = new Intent("com.google.android.c2dm.intent.REGISTER");
        intent.setPackage("com.google.android.gsf");
        // The app extra is an immutable broadcast PendingIntent that identifies the asking app to
        // the service; the sender id comes from a string resource.
        intent.putExtra("app", PendingIntent.getBroadcast(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
        intent.putExtra("sender", context.getString(R.string.c2dm_sender));
        context.startService(intent);
    }
}
