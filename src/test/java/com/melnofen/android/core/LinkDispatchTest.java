/*
 * Tests that tapping a row of a link list starts the activity its link type calls for. The helpers
 * build a one-section link task around a single item and feed it to a screen's or fragment's
 * doPopulateView. They then have the shadow list build its rows, click one, and return the next
 * intent the host started. The first test runs every type through one TCAttributeActivity. The
 * second runs a drill-down row through the fragment inside the emergency module's main screen,
 * after that screen has loaded from the stub server.
 */
package com.melnofen.android.core;

import static com.melnofen.android.testing.AppTesting.text;
import static com.melnofen.android.testing.AppTesting.useStubServer;
import static com.melnofen.android.testing.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.melnofen.android.core.activity.GenericWebViewActivity;
import com.melnofen.android.core.activity_helpers.TCAttributeActivity;
import com.melnofen.android.core.category.CategoryLinksFragment;
import com.melnofen.android.emergency.activity.EmergencyMainActivity;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.common.model.ItemVector;
import com.melnofen.common.model.links.CategoryLinksTask;
import com.melnofen.common.model.links.LinkItem;
import com.melnofen.common.model.links.LinkSection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A tap on a link row opens what its link type says.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkDispatchTest {

    /**
     * Builds an item from a label, value, url and type; note that setAll takes the value first and
     * the label second. The link type decides what a tap does.
     */
    private static LinkItem link(String label, String value, String url, int linkType) {
        LinkItem item = new LinkItem();
        item.setAll(value, label, url, 0);
        item.setLinkType(linkType);
        return item;
    }

    /**
     * Wraps the one item in a section titled Links inside a fresh task, the shape doPopulateView
     * takes.
     */
    private static CategoryLinksTask links(LinkItem item) {
        CategoryLinksTask task = new CategoryLinksTask();
        ItemVector items = new ItemVector();
        items.addElement(item);
        LinkSection section = new LinkSection();
        section.setTitleAndItems("Links", items);
        task.getSections().add(section);
        return task;
    }

    private static Intent tap(Activity activity, ListView list) {
        // Position 1 is the link itself, the row after the section's title.
        shadowOf(list).populateItems();
        shadowOf(list).performItemClick(1);
        // getNextStartedActivity takes the queued intent off, so each tap sees only what its own
        // click started, or null when nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent tap(TCAttributeActivity activity, LinkItem item) {
        activity.doPopulateView(links(item));
        return tap(activity, activity.getListView());
    }

    @Test
    public void eachTypeOpensItsTarget() {
        TCAttributeActivity activity = Robolectric.buildActivity(TCAttributeActivity.class).setup().get();
        // Type 1 dials the url. Type 3 mails it with a mailto prefix added. Type 4 opens a map
        // query of the url encoded by Uri.encode.
        assertEquals("tel:911", tap(activity, link("Police", "911", "tel:911", 1)).getDataString());
        assertEquals("mailto:desk@school.edu", tap(activity, link("Desk", "", "desk@school.edu", 3)).getDataString());
        assertEquals("geo:0,0?q=" + android.net.Uri.encode("Library"), tap(activity, link("Library", "", "Library", 4)).getDataString());
        // Type 6 opens a module screen named by the value; the url is empty here.
        assertEquals(EmergencyMainActivity.class.getName(),
                tap(activity, link("Emergency", "emergency", "", 6)).getComponent().getClassName());
        // Type 9 opens the document's url as the intent data; type 10 passes the url to a list
        // screen as its API path.
        Intent document = tap(activity, link("Syllabus", "", "http://x/s.pdf", 9));
        assertEquals("http://x/s.pdf", document.getDataString());
        Intent list = tap(activity, link("Rooms", "", "rooms/list", 10));
        assertEquals("rooms/list", list.getStringExtra("url_for_api_call"));
        // Type 11 drills down into a new TCAttributeActivity, passing the label as its header and
        // the url as its API path.
        Intent drill = tap(activity, link("Science", "", "science/list", 11));
        assertEquals(TCAttributeActivity.class.getName(), drill.getComponent().getClassName());
        assertEquals("Science", drill.getStringExtra("header"));
        assertEquals("science/list", drill.getStringExtra("url_for_api_call"));
        assertEquals(GenericWebViewActivity.class.getName(),
                tap(activity, link("Page", "", "http://x/p", 13)).getComponent().getClassName());
        // Type 14 parses a module link. Its module parameter picks the emergency screen, its query
        // parameter becomes the query extra, and the intent carries the launched-from-other-module
        // action.
        Intent search = tap(activity, link("Find help", "Help", "bbmobile://open?bbmobilemodule=emergency&query=help", 14));
        assertEquals(EmergencyMainActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("help", search.getStringExtra("query"));
        assertEquals("action_launched_from_other_module", search.getAction());
        // Type 5 starts nothing, so the tap yields null.
        assertNull(tap(activity, link("Nothing", "", "http://x/n", 5)));
    }

    @Test
    public void aDrillDownRowOfAFragmentListOpensTheListScreen() throws Exception {
        // The emergency main screen loads its links from the stub server. The wait ends once a row
        // from that data is on screen, so the fragment exists before it is repopulated.
        useStubServer();
        EmergencyMainActivity main = Robolectric.buildActivity(EmergencyMainActivity.class).setup().get();
        waitFor(() -> text(main.getWindow().getDecorView()).contains("Campus police"));
        CategoryLinksFragment fragment = (CategoryLinksFragment) main.getSupportFragmentManager().findFragmentById(ResourceIds.content_fragment);
        // The fragment's rows are replaced by a single type 12 row. Tapping it through the hosting
        // activity must still open the list screen with the url as API path.
        fragment.doPopulateView(links(link("Science", "", "science/list", 12)));
        Intent drill = tap(main, fragment.getListView());
        assertEquals(TCAttributeActivity.class.getName(), drill.getComponent().getClassName());
        assertEquals("science/list", drill.getStringExtra("url_for_api_call"));
    }
}
