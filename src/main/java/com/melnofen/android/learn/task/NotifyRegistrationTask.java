/*
 * Runs one POST to learn/notify on a background thread, sending the registration id from
 * WidgetPreferences with the notification id, and logs any failure.
 */
package com.melnofen.android.learn.task;

import android.content.Context;
import android.os.AsyncTask;

import com.melnofen.android.core.request.DataParser;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.RequestExecutor;
import com.melnofen.android.core.util.ServiceType;
import com.melnofen.android.core.util.WidgetPreferences;
import com.melnofen.common.AppLog;

/**
 * Asks the server, in the background, to notify this device (by its push registration id) when
 * the school with the notification id becomes available.
 */
public class NotifyRegistrationTask extends AsyncTask<Void, Void, Object> {
    private final Context context;
    private final String notificationId;

    public NotifyRegistrationTask(Context context, String notificationId) {
        // The application context keeps the task from holding on to an activity while it runs.
        this.context = context.getApplicationContext();
        this.notificationId = notificationId;
    }

    @Override
    protected Object doInBackground(Void... nothing) {
        // The registration id is read from WidgetPreferences at the moment the task runs.
        ResponseTarget target = new ResponseTarget(Object.class, DataParser::readJson, "learn/notify",
                CollectionUtils.toList(CollectionUtils.entry("registration_id", new WidgetPreferences(context).getRegistrationId()),
                        CollectionUtils.entry("notification_id", notificationId)),
                context, ServiceType.MEDU, "POST", null, false);
        try {
            // The target supplies the method, URL and parameters that RequestExecutor sends; the
            // raw result is returned.
            return RequestExecutor.execute(context, target.getMethod(), target.getUrl(), target.getParams(), null);
        } catch (Exception e) {
            // A failure is logged and null returned; nothing retries the request.
            AppLog.error("Could not ask to be notified for " + notificationId, e);
            return null;
        }
    }
}
