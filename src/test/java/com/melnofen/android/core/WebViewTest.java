/*
 * Exercises the two web screens. GenericWebViewActivity loads the page from its intent and lets
 * ordinary links load in place. A campus scheme link instead sets result code 5 and finishes the
 * screen. EmbeddedWebViewActivity shows its text parts around an HTML body, whose relative links
 * are resolved against a base URL and opened as new intents.
 */
package com.melnofen.android.core;

import static com.melnofen.android.testing.AppTesting.find;
import static com.melnofen.android.testing.AppTesting.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.melnofen.android.core.activity.GenericWebViewActivity;
import com.melnofen.android.core.activity_helpers.EmbeddedWebViewActivity;
import com.melnofen.android.core.view.EmbeddedWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    @Test
    public void theWebViewOpensThePageAndClosesWhenItsJobIsDone() {
        Intent intent = GenericWebViewActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), "http://localhost/enrol", "Biology");
        GenericWebViewActivity activity = Robolectric.buildActivity(GenericWebViewActivity.class, intent).setup().get();
        // find walks the window's view tree and returns the first WebView.
        WebView view = find(activity.getWindow().getDecorView(), WebView.class);
        assertEquals("http://localhost/enrol", shadowOf(view).getLastLoadedUrl());
        // Returning false lets the WebView load an ordinary http link itself.
        assertEquals(false, shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://localhost/next"));
        // A campus scheme link is intercepted: instead of loading it, the screen sets result 5 and
        // finishes.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "campus://enrolled");
        assertEquals(5, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmbeddedPageShowsItsPartsAndOpensRelativeLinksAgainstItsBase() {
        // The first and third strings must appear as text on the screen; the last one is the HTML
        // body with a relative link.
        Intent intent = EmbeddedWebViewActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(),
                "Week 1", "Jan 5", "Dr. Lee", "<p>Read <a href='notes.html'>this</a></p>");
        Activity activity = Robolectric.buildActivity(EmbeddedWebViewActivity.class, intent).setup().get();
        String shown = text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Week 1") && shown.contains("Dr. Lee"));

        EmbeddedWebView body = find(activity.getWindow().getDecorView(), EmbeddedWebView.class);
        // The base URL is set after setup, so link resolution uses this page's address.
        body.setBaseUrl("http://school.edu/course/week/page.html");
        // A relative link replaces the base page's file name, keeping its folder, and opens in a
        // new activity.
        shadowOf(body).getWebViewClient().shouldOverrideUrlLoading(body, "notes.html");
        assertEquals("http://school.edu/course/week/notes.html", shadowOf(activity).getNextStartedActivity().getDataString());
        // A link starting with a slash resolves against the host root instead and drops the base's
        // whole path.
        shadowOf(body).getWebViewClient().shouldOverrideUrlLoading(body, "/syllabus");
        assertEquals("http://school.edu/syllabus", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
