/*
 * Drives the courses tab screens under Robolectric against a stub server, starting every screen
 * from the intent that the screen before it fired rather than through the tab host or the system.
 * Each test begins from a forgotten course store and a freshly built tab activity, then walks the
 * category tree with the tap and rows helpers of CoursesTesting. Lists fill in after setup, so
 * each step waits on a screen's rows before reading them. The assertions read list rows, toasts,
 * started intents and recorded analytics events.
 */
package com.melnofen.android.courses;

import static com.melnofen.android.courses.CoursesTesting.courseTile;
import static com.melnofen.android.courses.CoursesTesting.forgetCourseStore;
import static com.melnofen.android.courses.CoursesTesting.rows;
import static com.melnofen.android.courses.CoursesTesting.tap;
import static com.melnofen.android.testing.AppTesting.find;
import static com.melnofen.android.testing.AppTesting.text;
import static com.melnofen.android.testing.AppTesting.useStubServer;
import static com.melnofen.android.testing.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.melnofen.android.core.dao.AnalyticsEventDao;
import com.melnofen.android.courses.activity.CourseDetailActivity;
import com.melnofen.android.courses.activity.CourseMainActivity;
import com.melnofen.android.courses.activity.NCoursesTabActivity;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.common.analytics.AnalyticsEvent;
import com.melnofen.common.util.EventMetadata;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.melnofen.android.ids.StringIds;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The tabbed courses screens, each opened by the intent that the screen before it starts. */
@RunWith(RobolectricTestRunner.class)
public class CourseTabsTest {
    /**
     * Rebuilt before every test; tab() reads its tab specs but never embeds their screens, so each
     * tab screen it returns is a new activity.
     */
    private NCoursesTabActivity tabs;

    @Before
    public void openTheTabs() throws Exception {
        // The stub server must be in place before any screen loads data. The course store must be
        // forgotten before the springboard or the tabs create a DAO, or this test would read the
        // database of an earlier one.
        useStubServer();
        forgetCourseStore();
        courseTile();
        tabs = Robolectric.buildActivity(NCoursesTabActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NCoursesTabActivity.class)).setup().get();
    }

    /** Starts the screen of the intent, as the system would. */
    private static Activity open(Intent intent) throws Exception {
        // Only explicit intents can be opened, because the class is taken from the component; an
        // intent for a URI such as geo: or mailto: has no class to start, so the tests assert on
        // it instead.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private Activity tab(String tag) throws Exception {
        TabHost host = tabs.getTabHost();
        // The tab's content intent is started as its own screen, the same way open starts any
        // other intent.
        return open(shadowOf(host).getSpecByTag(tag) == null ? null : shadowOf(shadowOf(host).getSpecByTag(tag)).getContentAsIntent());
    }

    private Activity openCalculus() throws Exception {
        // tap waits for each row to appear, so this chain holds even though every list loads after
        // its screen is set up.
        Activity categories = tab("one");
        Activity science = open(tap(categories, "Science and Mathematics"));
        Activity math = open(tap(science, "Mathematics"));
        Activity detail = open(tap(math, "MATH 3A"));
        // Returning only once the Schedule row is shown lets callers read or tap the detail rows
        // at once.
        waitFor(() -> rows(detail).contains("Schedule"));
        return detail;
    }

    /** Builds the screen's options menu as the action bar does, and picks the item. */
    private static void clickMenu(Activity screen, int id) {
        RoboMenu menu = new RoboMenu(screen);
        // Prepare must follow create, since it may change which items are enabled; the assertion
        // below checks the item only after both have run.
        screen.onCreateOptionsMenu(menu);
        screen.onPrepareOptionsMenu(menu);
        assertTrue(menu.findItem(id).isEnabled());
        screen.onOptionsItemSelected(menu.findItem(id));
    }

    private static void search(Activity screen, String query) {
        ((EditText) screen.findViewById(ResourceIds.search_field)).setText(query);
        screen.findViewById(ResourceIds.search_button).performClick();
    }

    @Test
    public void browsesTheTreeToACourseAndSwitchesItsTerm() throws Exception {
        // Tab two is labelled Bookmarks; tab three holds the recently opened courses used further
        // down.
        assertEquals("Bookmarks", shadowOf(shadowOf(tabs.getTabHost()).getSpecByTag("two")).getIndicatorLabel());
        Activity detail = openCalculus();
        assertEquals("MATH 3A", ((TextView) detail.findViewById(ResourceIds.course_id)).getText().toString());
        assertEquals("Calculus I", ((TextView) detail.findViewById(ResourceIds.course_name)).getText().toString());
        assertEquals("Section 10231", rows(detail).get(0));

        RadioGroup terms = find(detail.getWindow().getDecorView(), RadioGroup.class);
        // Choosing the second term button reloads the rows in place: the same detail screen now
        // lists another section, followed by the same five rows.
        terms.getChildAt(1).performClick();
        assertEquals(Arrays.asList("Section 20411", "Schedule", "Units", "Department office", "Prerequisite", "Course website"),
                rows(detail));
    }

    @Test
    public void openingACourseRecordsWhichCourseItIs() throws Exception {
        openCalculus();
        EventMetadata opened = null;
        // Every recorded event is scanned and the last one keyed courses.course wins, so the
        // metadata read is from this opening.
        for (Object event : AnalyticsEventDao.getInstance(tabs).getEvents()) {
            if (((AnalyticsEvent) event).getEventKey().equals("courses.course")) {
                opened = ((AnalyticsEvent) event).getMetadata();
            }
        }
        // The number is stored without its subject prefix, so MATH 3A is recorded as 3A.
        assertEquals("3A", opened.get("number"));
        assertEquals("Calculus I", opened.get("name"));
    }

    @Test
    public void aScheduleRowOpensTheTermsScheduleWhoseRowsOpenTheirLinks() throws Exception {
        Activity schedule = open(tap(openCalculus(), "Schedule"));
        assertEquals(Arrays.asList("Time", "Room", "Instructor", "Email the instructor"), rows(schedule));
        assertEquals("MATH 3A", schedule.getTitle().toString());
        // The Room row turns the room into a geo: search with + in place of the space, and the
        // email row starts a mailto: intent.
        assertEquals("geo:0,0?q=SM+312", tap(schedule, "Room").getDataString());
        assertEquals("mailto:dreyes@saddleback.edu", tap(schedule, "Email the instructor").getDataString());
    }

    @Test
    public void searchesGroupedBySubjectAfterALongEnoughQuery() throws Exception {
        Activity categories = tab("one");
        // A two-letter query is below the minimum of 3 shown in the toast, so no screen is
        // started.
        search(categories, "in");
        assertEquals(String.format(RuntimeEnvironment.getApplication().getString(StringIds.search_too_short), 3), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(categories).getNextStartedActivity());

        search(categories, "intro");
        Activity results = open(shadowOf(categories).getNextStartedActivity());
        waitFor(() -> rows(results).contains("MATH 10"));
        // Results are grouped under subject header rows, and each header is followed by its
        // matching courses.
        assertEquals(Arrays.asList("BIO", "BIO 3A", "CS", "CS 1A/1AL", "MATH", "MATH 10"), rows(results));
        Intent statistics = tap(results, "MATH 10");
        // The course intent carries the subject and the bare number as separate extras.
        assertEquals("MATH", statistics.getStringExtra("parent_id"));
        assertEquals("10", statistics.getStringExtra("course_number"));

        // A search from the results screen updates that same screen, so its rows empty and its
        // no-match text shows.
        search(results, "astronomy");
        waitFor(() -> text(results.getWindow().getDecorView()).contains("No course matches your search."));
        assertEquals(Arrays.asList(), rows(results));
    }

    @Test
    public void theMenuBookmarksACourseForTheBookmarksTab() throws Exception {
        Activity detail = openCalculus();
        // Item 1 toggles the bookmark; on a course that is not yet bookmarked, it adds one.
        clickMenu(detail, 1);
        assertEquals("Course bookmarked", ShadowToast.getTextOfLatestToast());
        Activity bookmarks = tab("two");
        waitFor(() -> rows(bookmarks).contains("MATH 3A"));

        // Opening the course from the bookmarks list gives a detail screen on which the same item
        // now removes the bookmark.
        CourseDetailActivity again = (CourseDetailActivity) open(tap(bookmarks, "MATH 3A"));
        waitFor(() -> rows(again).contains("Schedule"));
        clickMenu(again, 1);
        assertEquals("Bookmark removed", ShadowToast.getTextOfLatestToast());
        // tab() always starts a new screen, so this fresh bookmarks screen shows the empty text
        // once the bookmark is gone.
        Activity emptied = tab("two");
        waitFor(() -> text(emptied.getWindow().getDecorView()).contains("You have no bookmarked courses."));
    }

    @Test
    public void openedCoursesAreListedNewestFirstAndCountedUntilCleared() throws Exception {
        Activity math = open(tap(open(tap(tab("one"), "Science and Mathematics")), "Mathematics"));
        // Opening MATH 3A, then MATH 3B, then MATH 3A again makes 3A the newest course, and its
        // second opening is the count shown as (2).
        for (String course : Arrays.asList("MATH 3A", "MATH 3B", "MATH 3A")) {
            Activity detail = open(tap(math, course));
            waitFor(() -> rows(detail).contains("Schedule"));
        }
        Activity recent = tab("three");
        waitFor(() -> !rows(recent).isEmpty());
        // A course opened once gets no count, and repeated openings collapse into one row.
        assertEquals(Arrays.asList("MATH 3A (2)", "MATH 3B"), rows(recent));

        clickMenu(recent, 1);
        waitFor(() -> text(recent.getWindow().getDecorView()).contains("You have not opened any course yet."));
        assertEquals(Arrays.asList(), rows(recent));
    }

    @Test
    public void linkRowsOpenWhatTheyPointAt() throws Exception {
        Activity detail = openCalculus();
        Intent search = tap(detail, "Prerequisite");
        // A Prerequisite row opens a course search for the prerequisite instead of a detail
        // screen.
        assertEquals(CourseMainActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("MATH 253", search.getStringExtra("query"));
        assertEquals("geo:0,0?q=SM+140", tap(detail, "Department office").getDataString());
        assertEquals("https://www.saddleback.edu/math", tap(detail, "Course website").getDataString());
    }
}
