/*
 * Helpers for widget providers. parseIntent, handleAction and handleServiceAction take a
 * broadcast's action and extras with the service class, while getAppWidgetManager and
 * getAppWidgetIds find the instances to redraw. Actions other than update and disabled pass both
 * handlers untouched.
 */
package com.melnofen.android.core.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Base of the app's home-screen widget providers. A widget whose content an update service
 * loads has the service started when the widgets are updated, and stopped when the last
 * instance is removed; the subclass redraws its instances from the service's broadcasts.
 */
public abstract class WidgetProviderBase extends AppWidgetProvider {

    public AppWidgetManager getAppWidgetManager(Context context) {
        return AppWidgetManager.getInstance(context);
    }

    /**
     * The extras of the broadcast, empty when it has none.
     */
    public Bundle parseIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        // The empty Bundle spares putExtras in handleAction a null.
        return extras == null ? new Bundle() : extras;
    }

    /**
     * An update of the widgets starts the update service with the broadcast's extras; it loads
     * the widgets' content (its default command).
     */
    public void handleAction(String action, Context context, Bundle extras, Class serviceClass) {
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action)) {
            // All the extras go to the service, so a command among them reaches the service's
            // intent.
            context.startService(new Intent(context, serviceClass).putExtras(extras));
        }
    }

    /**
     * Once the last instance is removed, the update service stops.
     */
    public void handleServiceAction(String action, Context context, Bundle extras, Class serviceClass) {
        if (AppWidgetManager.ACTION_APPWIDGET_DISABLED.equals(action)) {
            // ACTION_APPWIDGET_DISABLED comes when the last instance is gone, so no service stays
            // running for an unshown widget.
            context.stopService(new Intent(context, serviceClass));
        }
    }

    /**
     * The ids of the placed instances of the provider.
     */
    public int[] getAppWidgetIds(Context context, Class providerClass, AppWidgetManager manager) {
        // The component name limits the ids to instances of the given provider class.
        return manager.getAppWidgetIds(new ComponentName(context, providerClass));
    }
}
