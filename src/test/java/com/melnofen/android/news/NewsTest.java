/*
 * Tests the news module as the springboard's News tile opens it: one NewsMainActivity handles
 * browsing, the latest list, search and reading. Here navigation stays within that screen, and
 * back returns to the parent list. open builds the springboard, clears the intents it started on
 * its own, taps the tile whose id is "news", and builds the news screen from the intent that tap
 * started. It keeps the controller, so that tests can deliver search intents, and the stub server
 * handle, so that the reading test can check the unread count stored on the server.
 */
package com.melnofen.android.news;

import static com.melnofen.android.news.NewsTesting.row;
import static com.melnofen.android.news.NewsTesting.serverUnread;
import static com.melnofen.android.news.NewsTesting.tag;
import static com.melnofen.android.news.NewsTesting.tap;
import static com.melnofen.android.news.NewsTesting.unread;
import static com.melnofen.android.testing.AppTesting.find;
import static com.melnofen.android.testing.AppTesting.text;
import static com.melnofen.android.testing.AppTesting.useStubServer;
import static com.melnofen.android.testing.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.widget.GridView;

import com.melnofen.android.central.activity.SpringboardActionBean;
import com.melnofen.android.central.activity.SpringboardActivity;
import com.melnofen.android.core.activity.GenericWebViewActivity;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.android.news.activity.CategorySearchActivity;
import com.melnofen.android.news.activity.NewsMainActivity;
import com.melnofen.android.news.model.NewsCategoryItem;
import com.melnofen.stubs.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The news module's screens as the springboard's News tile opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    /**
     * Set before every test; the reading test uses its URL to ask the stub server for unread
     * counts.
     */
    private StubServer server;
    /**
     * Set by open, so that tests can send ACTION_SEARCH intents to the live screen through
     * newIntent.
     */
    private ActivityController<NewsMainActivity> controller;

    @Before
    public void server() throws Exception {
        server = useStubServer();
    }

    private NewsMainActivity open() throws Exception {
        SpringboardActivity springboard = Robolectric.buildActivity(SpringboardActivity.class).setup().get();
        // Waits until the grid exists and has more than one tile, so that the News tile is present
        // before the scan.
        waitFor(() -> grid(springboard) != null && grid(springboard).getCount() > 1);
        // Empties the queue of intents the springboard started during setup, so the next intent
        // read is the one from the tile tap.
        while (shadowOf(springboard).getNextStartedActivity() != null) {
            // what the springboard opened by itself
        }
        GridView tiles = grid(springboard);
        for (int i = 0; i < tiles.getCount(); i++) {
            // Tiles are matched by the id of their SpringboardActionBean, not by their label.
            if ("news".equals(((SpringboardActionBean) tiles.getItemAtPosition(i)).getId())) {
                shadowOf(tiles).performItemClick(i);
            }
        }
        Intent tile = shadowOf(springboard).getNextStartedActivity();
        assertEquals(NewsMainActivity.class.getName(), tile.getComponent().getClassName());
        controller = Robolectric.buildActivity(NewsMainActivity.class, tile).setup();
        NewsMainActivity activity = controller.get();
        // open returns only once the top-level category "Athletics" is shown.
        waitFor(() -> row(activity, "Athletics") != null);
        return activity;
    }

    private static GridView grid(SpringboardActivity springboard) {
        // Looks for the GridView inside springboard_frames. It is null until the springboard has
        // built its tiles.
        return find(springboard.findViewById(ResourceIds.springboard_frames), GridView.class);
    }

    private static void waitForRow(NewsMainActivity activity, String title) throws Exception {
        waitFor(() -> row(activity, title) != null);
    }

    @Test
    public void browseOpensACategorysChildrenAndThenALeafsArticles() throws Exception {
        NewsMainActivity activity = open();
        tap(activity, "Athletics");
        waitForRow(activity, "Football");
        assertNull(row(activity, "Campus News"));
        tap(activity, "Football");
        waitForRow(activity, "Gauchos win the conference football title");
        assertNull(row(activity, "Basketball season tips off at home"));
        // Back returns to the parent category list within the same screen.
        activity.onBackPressed();
        waitForRow(activity, "Basketball");
    }

    @Test
    public void aCategoryGoneFromTheTreeSaysThereAreNone() throws Exception {
        NewsMainActivity activity = open();
        // The category is built here with an id that the stub tree lacks and one empty child, then
        // selected directly, without tapping a row.
        NewsCategoryItem gone = new NewsCategoryItem();
        gone.setId("alumni");
        gone.setName("Alumni");
        gone.getChildren().add(new NewsCategoryItem());
        activity.onCategorySelected(gone);
        waitFor(() -> text(activity.getWindow().getDecorView()).contains(activity.getString(StringIds.no_categories)));
    }

    @Test
    public void latestShowsTheCategoryTagsAndATagOpensItsCategory() throws Exception {
        NewsMainActivity activity = open();
        // Selecting action bar navigation item 1 switches the screen to the list of most recent
        // articles.
        activity.getSupportActionBar().setSelectedNavigationItem(1);
        waitForRow(activity, "Holiday craft fair fills the quad");
        waitFor(() -> tag(activity.getWindow().getDecorView(), "Football") != null);
        tag(activity.getWindow().getDecorView(), "Football").performClick();
        waitForRow(activity, "Football awards banquet honours the season");
        assertNull(row(activity, "Holiday craft fair fills the quad"));
    }

    @Test
    public void searchGroupsTheResultsByCategoryAndRefusesAShortQuery() throws Exception {
        NewsMainActivity activity = open();
        // "ab" is shorter than the minimum of 3, so the search is refused with a toast.
        controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "ab"));
        assertEquals(activity.getString(StringIds.search_too_short, 3), ShadowToast.getTextOfLatestToast());

        controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "season"));
        waitForRow(activity, "Football awards banquet honours the season");
        String shown = text(activity.getWindow().getDecorView());
        // Each group is its category header, a newline, then the article title. Both groups must
        // be found, with Basketball first.
        int basketball = shown.indexOf("Basketball\nBasketball season tips off at home");
        int football = shown.indexOf("Football\nFootball awards banquet honours the season");
        assertTrue(shown, basketball >= 0 && football > basketball);
        assertFalse(shown, shown.contains("Holiday craft fair"));
    }

    @Test
    public void searchFindsAnArticleWithoutACategory() throws Exception {
        NewsMainActivity activity = open();
        controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "wireless"));
        // Searching "wireless" finds the article that has no category.
        waitForRow(activity, "Wireless network reaches every classroom");
    }

    @Test
    public void readingOpensTheLinkMarksItSeenAndRefreshesTheBadges() throws Exception {
        NewsMainActivity activity = open();
        tap(activity, "Athletics");
        waitForRow(activity, "Football");
        int before = unread(activity, "Football");
        tap(activity, "Football");
        waitForRow(activity, "Gauchos win the conference football title");
        tap(activity, "Gauchos win the conference football title");

        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(GenericWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.saddleback.edu/news/football-conference-title", page.getStringExtra("url"));
        // The lambda can't throw checked exceptions, so a failed server query becomes an
        // AssertionError that fails the test.
        waitFor(() -> {
            try {
                return serverUnread(server.url(), "football") == before - 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Going back reloads the category list, so the badge reflects the count the server now
        // holds.
        activity.onBackPressed();
        waitFor(() -> unread(activity, "Football") == before - 1);
    }

    @Test
    public void anArticleWithoutALinkSaysSo() throws Exception {
        NewsMainActivity activity = open();
        tap(activity, "Campus News");
        waitForRow(activity, "Announcements");
        tap(activity, "Announcements");
        waitForRow(activity, "Parking lot 5 closed for repairs");
        tap(activity, "Parking lot 5 closed for repairs");
        // An article with no link shows the no_url toast and starts no screen.
        assertEquals(activity.getString(StringIds.no_url), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theCategoryTreeIsSearchedByNameAtEveryDepth() throws Exception {
        // open loads the category tree into CategorySearchActivity.categories, which the lookups
        // below search.
        open();
        assertEquals("athletics", CategorySearchActivity.findCategoryIdByName("Athletics", CategorySearchActivity.categories));
        // "Basketball" is a child of "Athletics", so the lookup must search below the top level. A
        // name the tree lacks returns null.
        assertEquals("basketball", CategorySearchActivity.findCategoryIdByName("Basketball", CategorySearchActivity.categories));
        assertNull(CategorySearchActivity.findCategoryIdByName("Chess", CategorySearchActivity.categories));
    }
}
