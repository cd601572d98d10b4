/*
 * Drives the courses module end to end as the springboard tile opens it, against the stub server
 * and an empty course store. Navigation uses taps on list rows found by text, the action bar
 * drop-down, the options menu and back presses. waitFor bridges each asynchronous load. Shared
 * helpers open one course through the subject tree, pick a drop-down entry, and rebuild the
 * options menu on demand, since no real action bar menu is inflated.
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Window;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.melnofen.android.courses.activity.CourseMainActivity;
import com.melnofen.android.ids.ResourceIds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The one-screen courses module, as the springboard's Courses tile opens it. */
@RunWith(RobolectricTestRunner.class)
public class CourseMainTest {
    private ActivityController<CourseMainActivity> controller;
    private CourseMainActivity activity;

    @Before
    public void openTheTile() throws Exception {
        // The drop-down reports a selection once, after layout, as on a device.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        useStubServer();
        // Forgets the course store so that favorites and recent courses start empty in every test.
        forgetCourseStore();
        Intent tile = courseTile();
        // Confirms the tile really targets this activity before building the screen from the
        // tile's own intent.
        assertEquals(CourseMainActivity.class.getName(), tile.getComponent().getClassName());
        controller = Robolectric.buildActivity(CourseMainActivity.class, tile).setup();
        activity = controller.get();
    }

    @After
    public void restoreSpinners() {
        // Clears the property so later test classes get Robolectric's default spinner behavior.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /**
     * Walks the tree from the top to MATH 3A, then waits until its detail rows, including
     * Schedule, have loaded.
     */
    private void openCalculus() throws Exception {
        tap(activity, "Science and Mathematics");
        tap(activity, "Mathematics");
        tap(activity, "MATH 3A");
        waitFor(() -> rows(activity).contains("Schedule"));
    }

    private void choose(int dropDownRow, String row) throws Exception {
        // Selecting a drop-down entry reloads the list. The wait accepts the expected text either
        // anywhere in the window or among the list rows, which covers empty-list messages too.
        activity.getSupportActionBar().setSelectedNavigationItem(dropDownRow);
        waitFor(() -> text(activity.getWindow().getDecorView()).contains(row) || rows(activity).contains(row));
    }

    /** The screen's options menu, built as the action bar builds it. */
    private RoboMenu menu() {
        // A fresh menu is built on each call, so item titles reflect the activity's current state,
        // such as a favorite toggled since the last call.
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        return menu;
    }

    private void clickMenu(int id) {
        // Selects the item the way the options panel would, from the menu the activity has just
        // built.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu().findItem(id));
    }

    @Test
    public void browsesTheTreeToACourseAndSwitchesItsTerm() throws Exception {
        openCalculus();
        assertEquals("MATH 3A", ((TextView) activity.findViewById(ResourceIds.course_id)).getText().toString());
        assertEquals("Calculus I", ((TextView) activity.findViewById(ResourceIds.course_name)).getText().toString());
        RadioGroup terms = find(activity.getWindow().getDecorView(), RadioGroup.class);
        // The course offers two terms as radio buttons, and the second button's label starts with
        // a space.
        assertEquals(2, terms.getChildCount());
        assertEquals(" Spring 2027", ((TextView) terms.getChildAt(1)).getText().toString());
        // Each section of the first term lists its attribute rows in this fixed order.
        assertEquals(Arrays.asList("Section 10231", "Schedule", "Units", "Department office", "Prerequisite", "Course website",
                "Section 10232", "Schedule", "Units", "Department office", "Prerequisite", "Course website"), rows(activity));

        // Picking the second term replaces the rows with that term's own sections.
        terms.getChildAt(1).performClick();
        assertEquals("Section 20411", rows(activity).get(0));
        assertFalse(rows(activity).contains("Section 10231"));
    }

    @Test
    public void aScheduleRowOpensTheTermsScheduleWhoseRowsOpenTheirLinks() throws Exception {
        openCalculus();
        // The Schedule row opens that term's schedule for the course, whose header shows the
        // course and the term on two lines.
        tap(activity, "Schedule");
        waitFor(() -> rows(activity).contains("Room"));
        assertEquals(Arrays.asList("Time", "Room", "Instructor", "Email the instructor"), rows(activity));
        String shown = text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("MATH 3A\nFall 2026"));

        // Room opens a map query with spaces encoded as plus signs; the instructor row opens a
        // mail link.
        assertEquals("geo:0,0?q=SM+312", tap(activity, "Room").getDataString());
        assertEquals("mailto:dreyes@saddleback.edu", tap(activity, "Email the instructor").getDataString());
    }

    @Test
    public void searchesGroupedBySubjectAndSaysWhenNothingIsFound() throws Exception {
        // A search intent delivered to the running screen lists results under subject headers,
        // each header followed by its matching courses.
        controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra("query", "intro"));
        waitFor(() -> rows(activity).contains("MATH 10"));
        assertEquals(Arrays.asList("BIO", "BIO 3A", "CS", "CS 1A/1AL", "MATH", "MATH 10"), rows(activity));
        tap(activity, "MATH 10");
        waitFor(() -> rows(activity).contains("Schedule"));
        assertEquals("MATH 10", ((TextView) activity.findViewById(ResourceIds.course_id)).getText().toString());

        // A query with no match shows the empty-search message instead of rows.
        controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra("query", "astronomy"));
        waitFor(() -> text(activity.getWindow().getDecorView()).contains("No course matches your search."));
    }

    @Test
    public void aCourseIsAddedToAndRemovedFromTheFavorites() throws Exception {
        openCalculus();
        // The same menu item toggles the favorite, and its toast tells which way it went.
        clickMenu(9958610);
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
        // Drop-down entry 1 is the favorites list, which now holds only this course.
        choose(1, "MATH 3A");
        assertEquals(Arrays.asList("MATH 3A"), rows(activity));

        tap(activity, "MATH 3A");
        waitFor(() -> rows(activity).contains("Schedule"));
        clickMenu(9958610);
        assertEquals("Removed from favorites", ShadowToast.getTextOfLatestToast());
        // After removal, the favorites list shows its empty text.
        choose(1, "No favorites yet");
    }

    @Test
    public void aCourseUnderAnotherKeepsItsOwnFavoriteState() throws Exception {
        openCalculus();
        // Marks MATH 3A as a favorite, follows its prerequisite search into another course, and
        // then backs out twice to return.
        clickMenu(9958610);
        controller.newIntent(tap(activity, "Prerequisite"));
        tap(activity, "MATH 253");
        waitFor(() -> rows(activity).contains("Schedule"));
        activity.onBackPressed();
        activity.onBackPressed();
        waitFor(() -> rows(activity).contains("Schedule"));
        assertEquals("MATH 3A", ((TextView) activity.findViewById(ResourceIds.course_id)).getText().toString());
        // The menu rebuilt after returning must still offer removal, so visiting another course
        // left MATH 3A's favorite state unchanged.
        assertEquals("Remove from favorites", menu().findItem(9958610).getTitle().toString());
    }

    @Test
    public void openedCoursesAreListedNewestFirstUntilCleared() throws Exception {
        openCalculus();
        // One back press returns to the subject's course list, where a second course is opened.
        activity.onBackPressed();
        tap(activity, "MATH 3B");
        waitFor(() -> rows(activity).contains("Schedule"));
        // Drop-down entry 2 lists the opened courses, newest first.
        choose(2, "MATH 3B");
        assertEquals(Arrays.asList("MATH 3B", "MATH 3A"), rows(activity));

        // This menu item clears the recent courses and leaves the empty-history message in their
        // place.
        clickMenu(9958609);
        waitFor(() -> text(activity.getWindow().getDecorView()).contains("You have not opened any course yet."));
    }

    @Test
    public void linkRowsOpenWhatTheyPointAt() throws Exception {
        openCalculus();
        // The Prerequisite row starts a course search for the prerequisite's number in this same
        // activity.
        Intent search = tap(activity, "Prerequisite");
        assertEquals(CourseMainActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("MATH 253", search.getStringExtra("query"));
        // The office row opens a map query, and the website row passes the site's address as
        // intent data.
        assertEquals("geo:0,0?q=SM+140", tap(activity, "Department office").getDataString());
        assertEquals("https://www.saddleback.edu/math", tap(activity, "Course website").getDataString());
    }

    @Test
    public void backKeepsTheDropDownInStepAndLeavesFromTheTop() throws Exception {
        tap(activity, "Science and Mathematics");
        tap(activity, "Mathematics");
        waitFor(() -> rows(activity).contains("MATH 3A"));
        // Two levels down, the drop-down sits at index 3. Two back presses return to the top level
        // and index 0, and one more finishes the screen.
        assertEquals(3, activity.getSupportActionBar().getSelectedNavigationIndex());
        activity.onBackPressed();
        activity.onBackPressed();
        waitFor(() -> rows(activity).contains("Humanities"));
        assertEquals(0, activity.getSupportActionBar().getSelectedNavigationIndex());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
