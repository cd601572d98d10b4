/*
 * Builds the RemoteViews for the medium news widget from the update service's static list and page
 * index. getRemoteViews chooses a state from the broadcast action: a loading placeholder, the
 * current article with paging arrows, or a no-news placeholder. Active buttons carry
 * PendingIntents that start the update service with a command extra for previous, next or reload.
 * Disabled buttons get a broadcast whose action is a timestamp and which names no component, so
 * tapping them does not reach the service.
 */
package com.melnofen.android.news.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import com.melnofen.android.core.util.WidgetUpdater;
import com.melnofen.android.ids.Drawables;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.android.news.model.NewsArticleItem;
import com.melnofen.common.AppLog;

import java.util.List;

public class NewsWidgetViews
{
	/**
	 * Holds the views being built; buildFallbackViews also assigns it, so buildNewsViews reads the
	 * field rather than a local when it finishes after a null list.
	 */
	RemoteViews views;
	private static final int layoutId = LayoutIds.widget_news_medium;
	/**
	 * Set by the refreshing action before buildFallbackViews reads it; a new instance starts with
	 * false, so the error action draws the no-news state instead of the loading text.
	 */
	boolean loading = false;

	public RemoteViews getRemoteViews(Context context, AppWidgetManager appWidgetManager, int appWidgetId, final String action)
	{
		try {
			if ("com.melnofen.android.util.UPDATE_RSS_WIDGET_REFRESHING"
					.equalsIgnoreCase(action)) {
				loading = true;
				return buildFallbackViews(context);
			} else if ("com.melnofen.android.util.UPDATE_RSS_WIDGET"
					.equalsIgnoreCase(action)) {
				return buildNewsViews(context);
			} else if ("com.melnofen.android.util.UPDATE_RSS_WIDGET_ERROR"
					.equalsIgnoreCase(action)) {
				return buildFallbackViews(context);
			}

		} catch (Exception ex) {
			AppLog.error("Unable to calculate remote views for widget", ex);
		}

		// Reached for any other action or when building throws, and the caller then receives null.
		return null;
	}

	private RemoteViews buildNewsViews(Context context)
	{
		views = new RemoteViews(context.getPackageName(), layoutId);
		List newsItems = NewsWidgetMediumProvider$NewsWidgetUpdateService.newsItems;

		// A null list means no load has succeeded yet, so the no-news placeholder is built, and
		// the refresh button is set again after this block on that same views object.
		if (newsItems == null) {
			views = buildFallbackViews(context);
		} else {
			// Handle if news items size is zero;
			if (newsItems.size() == 0) {
				// For an empty list with currentPage 0, the last-page test below compares 0 with
				// -1 and fails, so the next arrow is disabled only by the block inside the
				// first-page branch.
				views.setTextViewText(ResourceIds.news_widget_headlines_text, context.getString(StringIds.no_recent_news));
				views.setTextViewText(ResourceIds.news_widget_body_text, "");
				views.setTextViewText(ResourceIds.news_widget_headlines_date, "");
				views.setTextViewText(ResourceIds.widget_news_page_number,
                        context.getResources().getString(StringIds.default_page_number));
				views.setTextViewText(ResourceIds.widget_news_page_number_separator, "/");
				views.setTextViewText(ResourceIds.widget_news_page_number_total,
                        context.getResources().getString(StringIds.default_total_pages));
			}
			boolean hasNewsItems = newsItems.size() > 0;
			NewsArticleItem item = null;

			if (hasNewsItems) {
				// Relies on currentPage lying in 0..size-1; the arrows set below only offer moves
				// within that range, and a reload resets the index to zero.
				item = (NewsArticleItem) newsItems.get(NewsWidgetMediumProvider$NewsWidgetUpdateService.currentPage);

				views.setTextViewText(ResourceIds.news_widget_headlines_text, item.getTitle());
				views.setTextViewText(ResourceIds.news_widget_body_text, item.getBody());
				// Without a date, the date field keeps the layout's default text, because these
				// views are newly created.
				if (item.getDate() != null) {
					views.setTextViewText(ResourceIds.news_widget_headlines_date, item.getDate().toString());
				}

				// The page label is one-based: with five items and currentPage 2, the widget shows
				// 3/5.
				views.setTextViewText(ResourceIds.widget_news_page_number, String.valueOf(NewsWidgetMediumProvider$NewsWidgetUpdateService.currentPage + 1));
				views.setTextViewText(ResourceIds.widget_news_page_number_separator, "/");
				views.setTextViewText(ResourceIds.widget_news_page_number_total, String.valueOf(newsItems.size()));
			}

			/* Get current page */
			if (NewsWidgetMediumProvider$NewsWidgetUpdateService.currentPage == 0) {
				/* Previous disabled */
				views.setImageViewResource(ResourceIds.widget_news_previous, Drawables.widget_rss_medium_previous_disabled);
				PendingIntent disabledPrevious =
						PendingIntent.getBroadcast(context,
								0, new Intent("" + System.currentTimeMillis()),
								PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
				views.setOnClickPendingIntent(ResourceIds.widget_news_previous, disabledPrevious);

				if (newsItems.size() == 0) {
					/* Next disabled */
					views.setImageViewResource(ResourceIds.widget_news_next, Drawables.widget_rss_medium_next_disabled);
					PendingIntent disabledNext =
							PendingIntent.getBroadcast(context,
									0, new Intent("" + System.currentTimeMillis()),
									PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
					views.setOnClickPendingIntent(ResourceIds.widget_news_next, disabledNext);
				}
			}
			/* In between */
			else if (NewsWidgetMediumProvider$NewsWidgetUpdateService.currentPage > 0) {
				/* Previous enabled */
				views.setImageViewResource(ResourceIds.widget_news_previous, Drawables.widget_rss_medium_previous_selector);

				Intent intentPrevious = new Intent(context, NewsWidgetMediumProvider$NewsWidgetUpdateService.class);
				// The MIME type makes this intent differ from the next-page one under
				// Intent.filterEquals, which ignores extras. Without it the two would share one
				// PendingIntent, and FLAG_UPDATE_CURRENT would give both buttons the command of
				// whichever was built last.
				intentPrevious.setType("vnd.cursor.navigate_prev");
				intentPrevious.putExtra(WidgetUpdater.EXTRA_COMMAND, 99);
				PendingIntent pendingPrevious = PendingIntent.getService(context, 0,
						intentPrevious, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

				views.setOnClickPendingIntent(ResourceIds.widget_news_previous, pendingPrevious);
			}
			/* End the line */
			if (NewsWidgetMediumProvider$NewsWidgetUpdateService.currentPage == newsItems.size() - 1) {
				/* Disable Next */
				views.setImageViewResource(ResourceIds.widget_news_next, Drawables.widget_rss_medium_next_disabled);

				// At the last item, for example currentPage 4 of five items, next is disabled;
				// with a single item, page 0 is both first and last, so both arrows are disabled.
				PendingIntent disabledNext =
						PendingIntent.getBroadcast(context,
								0, new Intent("" + System.currentTimeMillis()),
								PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
				views.setOnClickPendingIntent(ResourceIds.widget_news_next, disabledNext);
			}
			/* Next is available */
			else if (hasNewsItems) {
				// Reached only when a later item exists, so command 101 moves at most to size-1.
				views.setImageViewResource(ResourceIds.widget_news_next, Drawables.widget_rss_medium_next_selector);
				Intent intentNext = new Intent(context, NewsWidgetMediumProvider$NewsWidgetUpdateService.class);
				intentNext.setType("vnd.cursor.navigate_next");
				intentNext.putExtra(WidgetUpdater.EXTRA_COMMAND, 101);
				PendingIntent pendingNext = PendingIntent.getService(context, 0,
						intentNext, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

				views.setOnClickPendingIntent(ResourceIds.widget_news_next, pendingNext);
			}

			/* Get URL for current id; update PendingIntent */
			if (hasNewsItems) {
				// The same activity intent goes on headline, date and body, so tapping any of them
				// opens the current item's URL in whatever activity handles ACTION_VIEW for that
				// URI.
				String link = item.getUrl();
				// Create the PendingIntent that opens the URL that the user has clicked
				PendingIntent clickPI = PendingIntent.getActivity(context, 0,
						new Intent(Intent.ACTION_VIEW, Uri.parse(link)), PendingIntent.FLAG_IMMUTABLE);

				views.setOnClickPendingIntent(ResourceIds.news_widget_headlines_text, clickPI);
				views.setOnClickPendingIntent(ResourceIds.news_widget_headlines_date, clickPI);
				views.setOnClickPendingIntent(ResourceIds.news_widget_body_text, clickPI);
			} else {
				// Disable clicking headline if no item
				PendingIntent disabledItem =
						PendingIntent.getBroadcast(context,
								0, new Intent("" + System.currentTimeMillis()),
								PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

				// The text fields still get a broadcast click target when there is no item,
				// instead of a link.
				views.setOnClickPendingIntent(ResourceIds.news_widget_headlines_text, disabledItem);
				views.setOnClickPendingIntent(ResourceIds.news_widget_headlines_date, disabledItem);
				views.setOnClickPendingIntent(ResourceIds.news_widget_body_text, disabledItem);
			}

		}

		Intent configIntent = new Intent(context, NewsWidgetMediumProvider$NewsWidgetUpdateService.class);
		// The timestamp action and data make each reload intent unique, so it does not match, and
		// cannot overwrite, the paging intents that share request code 0.
		configIntent.setAction("" + System.currentTimeMillis());
		configIntent.setData(Uri.parse("" + System.currentTimeMillis()));
		configIntent.putExtra(WidgetUpdater.EXTRA_COMMAND, 100);
		PendingIntent pendingIntent = PendingIntent.getService(context, 0,
				configIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		views.setOnClickPendingIntent(ResourceIds.widget_news_refresh_button, pendingIntent);

		return views;
	}

	private RemoteViews buildFallbackViews(Context context)
	{
		// New views on each call, so nothing from an earlier article page carries over; the
		// loading and no-news states differ only in the headline text and the arrows.
		views = new RemoteViews(context.getPackageName(), layoutId);

		if (loading) {
			views.setTextViewText(ResourceIds.news_widget_headlines_text, context.getResources().getString(StringIds.loading));
			// Resource id 0 clears both arrow images while loading; this branch sets no click
			// targets for them.
			views.setImageViewResource(ResourceIds.widget_news_previous, 0);
			views.setImageViewResource(ResourceIds.widget_news_next, 0);
		} else {
			views.setTextViewText(ResourceIds.news_widget_headlines_text, context.getString(StringIds.no_recent_news));

			views.setImageViewResource(ResourceIds.widget_news_previous, Drawables.widget_rss_medium_previous_disabled);

			Intent msg = new Intent("" + System.currentTimeMillis());
			// Alongside the timestamp action, the data URI keeps this broadcast distinct from the
			// disabled-next one, even when both are built in the same millisecond.
			msg.setData(Uri.parse("" + System.currentTimeMillis()));
			PendingIntent disabledPrevious = PendingIntent.getBroadcast(context,
					0, msg, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			views.setOnClickPendingIntent(ResourceIds.widget_news_previous, disabledPrevious);

			/* Disable Next */
			views.setImageViewResource(ResourceIds.widget_news_next, Drawables.widget_rss_medium_next_disabled);
			PendingIntent disabledNext =
					PendingIntent.getBroadcast(context,
							0, new Intent("" + System.currentTimeMillis()),
							PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			views.setOnClickPendingIntent(ResourceIds.widget_news_next, disabledNext);
		}

		// Both placeholder states override the layout's default text in the body, date and
		// page-counter fields.
		views.setTextViewText(ResourceIds.news_widget_body_text, "");
		views.setTextViewText(ResourceIds.news_widget_headlines_date, "");
		views.setTextViewText(ResourceIds.widget_news_page_number, "");
		views.setTextViewText(ResourceIds.widget_news_page_number_separator, "");
		views.setTextViewText(ResourceIds.widget_news_page_number_total, "");

		/*
		 * Handle refresh button click.
		 */
		Intent configIntent = new Intent(context, NewsWidgetMediumProvider$NewsWidgetUpdateService.class);
		configIntent.setAction("" + System.currentTimeMillis());
		configIntent.setData(Uri.parse("" + System.currentTimeMillis()));

		configIntent.putExtra(WidgetUpdater.EXTRA_COMMAND, 100);
		// The refresh button is wired in the placeholder states too, so a reload can still be
		// started after an error or an empty result.
		PendingIntent pendingIntent = PendingIntent.getService(context, 0,
				configIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		views.setOnClickPendingIntent(ResourceIds.widget_news_refresh_button,
				pendingIntent);

		return views;
	}
}
