/*
 * requestRefresh sends an explicit broadcast with the caller's action to this provider class, so
 * only this app's widget receiver gets it; the provider's handling is inherited from
 * AppWidgetProvider.
 */
package com.melnofen.android.learn.widget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

/**
 * The learning system's recent-activity home-screen widget, which is told to refresh when the
 * user's session changes.
 */
public class RecentActivityWidget extends AppWidgetProvider {

    public static void requestRefresh(Context context, String action) {
        context.sendBroadcast(new Intent(action).setClass(context, RecentActivityWidget.class));
    }
}
