/*
 * Receives the search widget's broadcasts and pushes one set of views, built by
 * ModulesSearchWidgetBuilder, to every instance of this provider. onReceive stores the action in
 * mAction, and updateWidgets reads it to choose the builder mode. The custom UPDATE_SEARCH_WIDGET
 * action keeps the stored module, while enable and update broadcasts let the builder pick one from
 * the app descriptor. Deletion of a valid widget id is passed to onDeleted, and any other action
 * goes to the base class.
 */
package com.melnofen.android.central.widgets;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.melnofen.common.AppLog;
import com.melnofen.android.core.widget.WidgetProviderBase;
import com.melnofen.android.core.util.WidgetPreferences;

public class ModulesSearchWidgetProvider extends WidgetProviderBase {

    /**
     * Last action seen by onReceive and read by updateWidgets. If updateWidgets runs before any
     * onReceive, this is null, equalsIgnoreCase returns false, and the update path is used.
     */
    String mAction;

    /**
     * This method gets invoked on all broadcasts for the widget, including all of the app widget
     * listed intent action receivers.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        AppLog.log("ModulesSearchWidgetProvider: onReceive " + this.getClass().getSimpleName());

        // Starts at 0, the value of INVALID_APPWIDGET_ID, so a broadcast without extras never
        // enters the delete branch.
        int appWidgetId = 0;

        Bundle extras = intent.getExtras(); // Contains the appWidgetId
        if (extras != null) {
            appWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, ModulesSearchWidgetProvider.class);
        int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        mAction = intent.getAction();

        AppLog.log("ModulesSearchWidgetProvider: Action = " + mAction);

        if (AppWidgetManager.ACTION_APPWIDGET_ENABLED.equalsIgnoreCase(mAction)
                || AppWidgetManager.ACTION_APPWIDGET_UPDATE.equalsIgnoreCase(mAction)
                || "com.melnofen.android.util.UPDATE_SEARCH_WIDGET".equalsIgnoreCase(mAction)) {

            updateWidgets(context, appWidgetManager, allWidgetIds);

        } else if (AppWidgetManager.ACTION_APPWIDGET_DELETED.equalsIgnoreCase(mAction)) {

            if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                WidgetPreferences settings = new WidgetPreferences(context);
                int moduleIndex = settings.getModuleIndex();
                settings.setModuleIndex(moduleIndex);
                onDeleted(context, new int[]{appWidgetId});
            }
        } else {
            super.onReceive(context, intent);
        }
    }

    public void updateWidgets(Context context, AppWidgetManager appWidgetManager, int[] allWidgetIds) {

        ModulesSearchWidgetBuilder searchWidgetBuilder = new ModulesSearchWidgetBuilder();
        boolean onUpdate = true;
        RemoteViews views;

        if ("com.melnofen.android.util.UPDATE_SEARCH_WIDGET".equalsIgnoreCase(mAction)) {
            onUpdate = false;
        }

        // Built once and reused for every widget id, so all instances show the same module.
        views = searchWidgetBuilder.buildViews(context, appWidgetManager, allWidgetIds, onUpdate);

        for (int widgetId : allWidgetIds) {
            // Tell the AppWidgetManager to perform an update on the current app widget
            appWidgetManager.updateAppWidget(widgetId, views);
        }
    }
}
