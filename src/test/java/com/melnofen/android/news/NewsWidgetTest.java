/*
 * Drives the medium news widget under Robolectric. Each test places a widget through the shadow
 * AppWidgetManager and then runs the widget's update service by hand, because Robolectric only
 * records service starts. Clicks on the widget's buttons queue those starts; runService replays
 * the latest one into a single ServiceController kept across calls. waitForPage then polls the
 * widget's rendered text against the stub server's articles. The tests cover the first load,
 * refresh, paging and its limits, opening a headline, and the texts shown while loading and after
 * a failure.
 */
package com.melnofen.android.news;

import static com.melnofen.android.testing.AppTesting.pointAt;
import static com.melnofen.android.testing.AppTesting.text;
import static com.melnofen.android.testing.AppTesting.useStubServer;
import static com.melnofen.android.testing.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.news.widgets.NewsWidgetMediumProvider;
import com.melnofen.android.news.widgets.NewsWidgetMediumProvider$NewsWidgetUpdateService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.net.ServerSocket;
import java.util.Collections;

/**
 * The home-screen news widget: placed on the home screen, its update service loads the latest
 * articles, which it pages through.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsWidgetTest {
    /**
     * This is the same application into which AppTesting writes the server_url preference.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowAppWidgetManager widgets;
    /**
     * Built on the first runService call and reused afterwards, so later starts reach the same
     * service instance instead of creating a new one.
     */
    private ServiceController<NewsWidgetMediumProvider$NewsWidgetUpdateService> service;
    private int widgetId;

    @Before
    public void placeTheWidget() throws Exception {
        // Points the app at the stub server before anything triggers a load.
        useStubServer();
        // Robolectric keeps no list of running services: it is told that the update service runs.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, NewsWidgetMediumProvider$NewsWidgetUpdateService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // The first runService in each test relies on a service start that was queued by this
        // widget creation.
        widgetId = widgets.createWidget(NewsWidgetMediumProvider.class, LayoutIds.widget_news_medium);
    }

    private View widget() {
        return widgets.getViewFor(widgetId);
    }

    /** Runs the update service with the last intent that started it; false when none did. */
    private boolean runService() {
        // Drains every queued start and keeps only the last one, so several clicks made before a
        // run are handled as one run with the newest intent.
        Intent start = null;
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            start = next;
        }
        if (start == null) {
            return false;
        }
        // create() runs only once; later runs hand the new intent to the existing controller so
        // that the next start command sees it.
        service = service == null ? Robolectric.buildService(NewsWidgetMediumProvider$NewsWidgetUpdateService.class, start).create()
                : service.withIntent(start);
        service.startCommand(0, 0);
        return true;
    }

    private boolean click(int viewId) {
        widget().findViewById(viewId).performClick();
        // Tests use a false result to show that a click started nothing, which is what the paging
        // test expects at either end.
        return runService();
    }

    private void waitForPage(String page, String headline) throws Exception {
        // Waiting on the headline first ensures the load has finished before the page label is
        // checked.
        waitFor(() -> text(widget()).contains(headline + "\n"));
        // text() puts each TextView on its own line, so "1 / 10" is expected as "\n1\n/\n10\n",
        // each part in its own view. The outer newlines force whole-view matches, so a 1 cannot
        // match inside 11.
        assertTrue(text(widget()), text(widget()).contains("\n" + page.replace(" ", "\n") + "\n"));
    }

    @Test
    public void refreshLoadsTheLatestArticlesAndTheHeadlineOpensOne() throws Exception {
        assertTrue(runService());
        waitForPage("1 / 10", "Holiday craft fair fills the quad");
        assertTrue(click(ResourceIds.widget_news_refresh_button));
        waitForPage("1 / 10", "Holiday craft fair fills the quad");

        // The headline view carries the click, which is expected to start a VIEW activity for the
        // first article's address.
        widget().findViewById(ResourceIds.news_widget_headlines_text).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://www.saddleback.edu/news/holiday-craft-fair", open.getDataString());
    }

    @Test
    public void previousAndNextPageThroughTheArticlesAndStopAtTheEnds() throws Exception {
        assertTrue(runService());
        waitForPage("1 / 10", "Holiday craft fair fills the quad");
        // On page 1 the previous button starts no service.
        assertEquals(false, click(ResourceIds.widget_news_previous));

        assertTrue(click(ResourceIds.widget_news_next));
        waitForPage("2 / 10", "Gauchos win the conference football title");
        assertTrue(click(ResourceIds.widget_news_previous));
        waitForPage("1 / 10", "Holiday craft fair fills the quad");

        // Nine clicks move from page 2 to page 10. Each click must start the service, but only the
        // final page is checked.
        for (int page = 2; page <= 10; page++) {
            assertTrue(click(ResourceIds.widget_news_next));
        }
        waitForPage("10 / 10", "Basketball team falls in overtime");
        // At the last page next starts nothing, while refresh goes back to page 1.
        assertEquals(false, click(ResourceIds.widget_news_next));
        assertTrue(click(ResourceIds.widget_news_refresh_button));
        waitForPage("1 / 10", "Holiday craft fair fills the quad");
    }

    @Test
    public void whileLoadingAndAfterAFailureTheWidgetSaysSo() throws Exception {
        // The socket is bound to a free port but never accepts. Connections wait in the backlog
        // and get no reply, so the widget stays in its loading state until the socket closes at
        // the end of the block.
        try (ServerSocket silent = new ServerSocket(0)) {
            pointAt("http://localhost:" + silent.getLocalPort() + "/");
            assertTrue(runService());
            waitFor(() -> text(widget()).contains("Loading…"));
        }
        // Once the socket is closed the pending request fails, and the widget shows its empty
        // text.
        waitFor(() -> text(widget()).contains("No recent news"));
        // Pointing back at the stub server lets the refresh recover from the failure.
        useStubServer();
        assertTrue(click(ResourceIds.widget_news_refresh_button));
        waitForPage("1 / 10", "Holiday craft fair fills the quad");
    }
}
