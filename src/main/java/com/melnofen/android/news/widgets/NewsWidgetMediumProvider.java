/*
 * Widget provider that turns the update service's status broadcasts into redrawn widgets. Every
 * broadcast first goes to the base class's action and service handlers. While the update service
 * is running, the three news update actions rebuild every instance of this widget from the
 * service's shared state, and any other broadcast falls through to the default provider handling.
 */
package com.melnofen.android.news.widgets;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.melnofen.android.core.util.ServiceUtil;
import com.melnofen.android.core.widget.WidgetProviderBase;
import com.melnofen.common.AppLog;

public class NewsWidgetMediumProvider extends WidgetProviderBase {

	private boolean refreshing = false;
	private String lastAction;

	@Override
	public void onReceive(final Context context, final Intent intent) {
		// Stored so updateWidgets can pass the same action on to the view builder.
		lastAction = intent.getAction();
		AppLog.log("NewsWidgetMediumProvider, action= " + lastAction);

		final AppWidgetManager manager = getAppWidgetManager(context);
		handleAction(lastAction, context, parseIntent(intent),
				NewsWidgetMediumProvider$NewsWidgetUpdateService.class);
		handleServiceAction(lastAction, context, parseIntent(intent),
				NewsWidgetMediumProvider$NewsWidgetUpdateService.class);

		if (ServiceUtil.isServiceRunning(
				context,
				"com.melnofen.android.news.widgets.NewsWidgetMediumProvider$NewsWidgetUpdateService")) {
			// Actions are compared ignoring case, and only these three lead to a redraw; they are
			// the ones NewsWidgetViews builds views for, so getRemoteViews reaches a build branch
			// instead of its null default.
			if ("com.melnofen.android.util.UPDATE_RSS_WIDGET"
					.equalsIgnoreCase(lastAction)
					|| "com.melnofen.android.util.UPDATE_RSS_WIDGET_ERROR"
							.equalsIgnoreCase(lastAction)) {
				updateWidgets(context, manager, getAppWidgetIds(context,
						NewsWidgetMediumProvider.class, manager));
			} else if ("com.melnofen.android.util.UPDATE_RSS_WIDGET_REFRESHING"
					.equalsIgnoreCase(lastAction)) {
				refreshing = true;
				updateWidgets(context, manager, getAppWidgetIds(context,
						NewsWidgetMediumProvider.class, manager));
			}
		} else {
			super.onReceive(context, intent);
		}
	}

	public void updateWidgets(Context context, AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
		RemoteViews views = null;
		NewsWidgetViews newsWidgetViews = new NewsWidgetViews();

		if (refreshing) {
			views = newsWidgetViews.getRemoteViews(context, appWidgetManager, 0, lastAction); // Refreshing
		} else {
			views = newsWidgetViews.getRemoteViews(context, appWidgetManager, 0, lastAction);
		}
		// One RemoteViews object, built for widget id 0, is applied to every instance, so all
		// instances show the same page.
		for (int appWidgetId : appWidgetIds) {
			appWidgetManager.updateAppWidget(appWidgetId, views);
		}

	}
}
