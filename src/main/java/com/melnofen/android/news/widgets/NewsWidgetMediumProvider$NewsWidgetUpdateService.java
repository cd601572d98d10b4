/*
 * Background service that holds the news list and the current page index in static fields, which
 * the widget's view builder reads directly when drawing. A start command either moves the page
 * index by one and calls doPopulateView with the cached list, or, on reload, resets the index to
 * zero and issues an articles request with this service as its target. Successful population
 * replaces the list and notifies the widget to redraw, and any failure sends the failure
 * notification instead.
 */
package com.melnofen.android.news.widgets;

import android.content.Intent;
import android.os.Bundle;

import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.WidgetUpdater;
import com.melnofen.android.core.widget.UpdateServiceBase;
import com.melnofen.android.news.adapters.NewsRequests;
import com.melnofen.common.AppLog;
import com.melnofen.common.model.news.article.ArticleListResponse;

import java.util.List;

public class NewsWidgetMediumProvider$NewsWidgetUpdateService extends UpdateServiceBase
{
	/**
	 * Read directly by NewsWidgetViews; while it is null the widget draws its no-news placeholder.
	 */
	public static List newsItems = null;
	/**
	 * Zero-based index into newsItems that this class does not bound; the view builder only offers
	 * previous above zero and next before the last item.
	 */
	public static int currentPage = 0;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		handleIntent(intent);

		return START_STICKY;
	}

	private void handleIntent(Intent intent) {
		AppLog.log("NWUS: Received intent " + intent);
		// A null intent, or one without extras, leaves the page index and list unchanged.
		Bundle extras = intent == null ? null : intent.getExtras();
		if (extras != null) {
			// 101: next page, 99: previous page, 100: reload the feed
			command = extras.getInt(WidgetUpdater.EXTRA_COMMAND, 100);
			switch (command) {
				case 101:
					currentPage++;
					break;
				case 99:
					currentPage--;
					break;
				case 100:
					WidgetUpdater.notifyWidget(this, false, 222);

					currentPage = 0;
					break;
				default:
					return;
			}
			if (command == 100) {
                requestComplete = false;
                try {
                    doTask(NewsRequests.articlesRequest(this, ""), this, command, ArticleListResponse.class);
                } catch (Exception e) {
                    AppLog.log("Error in making request; check internet connection: " + e);
                    WidgetUpdater.notifyWidget(this, false, 111);
                }
			} else {
				doPopulateView(this.newsItems);
			}
		}
	}

	@Override
	public void handleTaskException(Throwable throwable, Class responseClass, ResponseTarget responseTarget) {
		WidgetUpdater.notifyWidget(this, false, 111);
	}

	@Override
	public void doPopulateView(Object obj) {
		try {
			if (obj instanceof List) {
				// Paging passes the cached list back in, while a network result arrives as a
				// ArticleListResponse. Any other object fails the cast and is reported as an error below.
				newsItems = (List) obj;
			} else {
				// With no list cached yet, null fails the instanceof test, the cast of null
				// succeeds and getArticles throws, so the catch below sends the failure
				// notification.
				newsItems= ((ArticleListResponse) obj).getArticles();
			}

			// Cleared before each reload request and set again only after newsItems has been
			// replaced.
			requestComplete = true;
			WidgetUpdater.notifyWidget(this, true, 333);
		} catch (Exception e) {
			AppLog.log("Error populating view: " + e);
			WidgetUpdater.notifyWidget(this, false, 111);
		}
	}
}
