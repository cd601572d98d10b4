/*
 * Tests the older news screens: NewsTabActivity's two tabs and the category, article list and
 * search screens they open, under Robolectric against the stub server. Each screen is built from
 * the intent the previous screen started, and open waits until a row with the given text exists.
 * Drill-down taps are started for result; the test reads the request code, passes the article
 * list's result code back by hand, and watches the unread badge fall by one. It also covers the
 * minimum search length, trimming of the query, a category missing from the tree, an article with
 * no category, and category tags on the most recent list.
 */
package com.melnofen.android.news;

import static com.melnofen.android.news.NewsTesting.row;
import static com.melnofen.android.news.NewsTesting.tag;
import static com.melnofen.android.news.NewsTesting.tap;
import static com.melnofen.android.news.NewsTesting.unread;
import static com.melnofen.android.testing.AppTesting.text;
import static com.melnofen.android.testing.AppTesting.useStubServer;
import static com.melnofen.android.testing.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TabHost;

import com.melnofen.android.core.activity.GenericWebViewActivity;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.android.news.activity.ArticleListActivity;
import com.melnofen.android.news.activity.CategorySearchActivity;
import com.melnofen.android.news.activity.NewsTabActivity;
import com.melnofen.android.news.activity.SearchResultsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The older news screens: NewsTabActivity's browse and most-recent tabs and the screens they open.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTabScreensTest {

    @Before
    public void server() throws Exception {
        // Runs before every test, so that every screen loads from the stub server.
        useStubServer();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent, String shows) throws Exception {
        // After setup, waits until NewsTesting.row finds a row with the text, so the caller can
        // tap it at once.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        waitFor(() -> row(activity, shows) != null);
        return activity;
    }

    /** The screen that the activity's last tap started, and its request code. */
    private static ShadowActivity.IntentForResult started(Activity activity) {
        // Takes the next started-for-result record off the shadow's queue, or null if there is
        // none, so each call sees a new tap.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void theTabsOpenBrowsingAndTheMostRecentArticles() throws Exception {
        // Built with no intent. The first tab, tagged "one", is current.
        NewsTabActivity tabs = Robolectric.buildActivity(NewsTabActivity.class).setup().get();
        TabHost host = tabs.getTabHost();
        assertEquals("one", host.getCurrentTabTag());
        // Each tab's content is an intent, which the shadow reads without launching it.
        Intent browse = shadowOf(shadowOf(host).getSpecByTag("one")).getContentAsIntent();
        assertEquals(CategorySearchActivity.class.getName(), browse.getComponent().getClassName());
        Intent recent = shadowOf(shadowOf(host).getSpecByTag("two")).getContentAsIntent();
        // The most-recent flag travels as the string "true", not as a boolean extra.
        assertEquals("true", recent.getStringExtra("is_most_recent"));

        ArticleListActivity latest = open(ArticleListActivity.class, recent, "Holiday craft fair fills the quad");
        assertTrue(text(latest.getWindow().getDecorView()).contains("Most recent articles"));
    }

    @Test
    public void browsingOpensACategorysChildrenAndThenALeafsArticles() throws Exception {
        CategorySearchActivity top = open(CategorySearchActivity.class, new Intent(), "Athletics");
        tap(top, "Athletics");
        ShadowActivity.IntentForResult children = started(top);
        // Opening the children of a category with children is started with request code 5.
        assertEquals(5, children.requestCode);
        CategorySearchActivity athletics = open(CategorySearchActivity.class, children.intent, "Football");
        // The child screen lists only the children of Athletics, so the top-level "Campus News" is
        // absent.
        assertNull(row(athletics, "Campus News"));

        tap(athletics, "Football");
        Intent articles = started(athletics).intent;
        assertEquals(ArticleListActivity.class.getName(), articles.getComponent().getClassName());
        ArticleListActivity football = open(ArticleListActivity.class, articles, "Gauchos win the conference football title");
        // A leaf's article list holds only its own articles, so the basketball article is absent.
        assertNull(row(football, "Basketball season tips off at home"));
    }

    @Test
    public void readingMarksTheArticleSeenAndTheCategoriesRefreshTheirBadges() throws Exception {
        CategorySearchActivity athletics = open(CategorySearchActivity.class,
                new Intent().putExtra("category_id", "athletics"), "Football");
        int before = unread(athletics, "Football");
        tap(athletics, "Football");
        ShadowActivity.IntentForResult articles = started(athletics);
        ArticleListActivity football = open(ArticleListActivity.class, articles.intent, "Football awards banquet honours the season");
        tap(football, "Football awards banquet honours the season");

        Intent page = shadowOf(football).getNextStartedActivity();
        assertEquals(GenericWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.saddleback.edu/news/football-awards-banquet", page.getStringExtra("url"));
        // The tap sets result code 55555 on the article list, before any return. The test reads it
        // here and later passes it back to the category screen.
        assertEquals(55555, shadowOf(football).getResultCode());
        // Waits until the article list reports it has been populated, before the result is
        // delivered.
        waitFor(() -> football.hasBeenPopulated());
        shadowOf(athletics).receiveResult(articles.intent, 55555, null);
        // For example, a badge of 3 before the tap must read 2 once the category screen has
        // refreshed.
        waitFor(() -> unread(athletics, "Football") == before - 1);
    }

    @Test
    public void searchFindsTheCategorysArticlesGroupedAndRefusesAShortQuery() throws Exception {
        CategorySearchActivity athletics = open(CategorySearchActivity.class,
                new Intent().putExtra("category_id", "athletics"), "Football");
        EditText field = athletics.findViewById(ResourceIds.search_field);
        field.setText("ab");
        athletics.findViewById(ResourceIds.search_button).performClick();
        // "ab" has two characters, fewer than the minimum of 3 passed into the search_too_short
        // message, so the screen shows a toast and starts nothing.
        assertEquals(athletics.getString(StringIds.search_too_short, 3), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(athletics).getNextStartedActivity());

        // The surrounding spaces are trimmed, so "the" is what reaches the results screen.
        field.setText(" the ");
        athletics.findViewById(ResourceIds.search_button).performClick();
        Intent search = shadowOf(athletics).getNextStartedActivity();
        assertEquals("the", search.getStringExtra("search_value"));
        SearchResultsActivity results = open(SearchResultsActivity.class, search, "Gauchos win the conference football title");
        String shown = text(results.getWindow().getDecorView());
        // Results are grouped under category headers, each ending with a newline; Basketball must
        // come before Football. The article without "the" in it is left out.
        assertTrue(shown, shown.indexOf("Basketball\n") < shown.indexOf("Football\n"));
        assertFalse(shown, shown.contains("Holiday craft fair"));
    }

    @Test
    public void aCategoryGoneFromTheTreeSaysThereAreNone() throws Exception {
        // "alumni" is not in the stub category tree, so the screen shows no_categories instead of
        // rows.
        CategorySearchActivity gone = Robolectric.buildActivity(CategorySearchActivity.class,
                new Intent().putExtra("category_id", "alumni")).setup().get();
        waitFor(() -> text(gone.getWindow().getDecorView()).contains(gone.getString(StringIds.no_categories)));
    }

    @Test
    public void anArticleWithoutACategoryIsFoundBySearch() throws Exception {
        // Searching a word finds the article that has no category.
        open(SearchResultsActivity.class, new Intent().putExtra("search_value", "wireless"),
                "Wireless network reaches every classroom");
    }

    @Test
    public void aCategoryTagOfTheMostRecentArticlesOpensThatCategory() throws Exception {
        ArticleListActivity recent = open(ArticleListActivity.class,
                new Intent().putExtra("is_most_recent", "true"), "Holiday craft fair fills the quad");
        // The tags appear separately from the rows, so there is a second wait before the tag is
        // clicked.
        waitFor(() -> tag(recent.getWindow().getDecorView(), "Football") != null);
        tag(recent.getWindow().getDecorView(), "Football").performClick();

        Intent category = shadowOf(recent).getNextStartedActivity();
        ArticleListActivity football = open(ArticleListActivity.class, category, "Football awards banquet honours the season");
        assertNull(row(football, "Holiday craft fair fills the quad"));
    }
}
