/*
 * Robolectric tests of the springboard: its module grid for the current campus, switching campus
 * through the campus dialog, launching a module from a tile with its analytics event, and the
 * about screen. Every test begins with start, which waits for the grid to fill, since the modules
 * load after setup.
 */
package com.melnofen.android.central;

import static com.melnofen.android.testing.AppTesting.find;
import static com.melnofen.android.testing.AppTesting.text;
import static com.melnofen.android.testing.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.melnofen.android.central.activity.AboutActivity;
import com.melnofen.android.central.activity.SpringboardActivity;
import com.melnofen.android.core.dao.AnalyticsEventDao;
import com.melnofen.android.emergency.activity.EmergencyMainActivity;
import com.melnofen.common.analytics.AnalyticsEvent;
import com.melnofen.android.ids.ResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SpringboardTest {

    /**
     * Waits until the grid exists and has at least one tile, so the tests click and read a loaded
     * grid.
     */
    private SpringboardActivity start() throws Exception {
        ActivityController<SpringboardActivity> controller = Robolectric.buildActivity(SpringboardActivity.class).setup();
        SpringboardActivity activity = controller.get();
        waitFor(() -> grid(activity) != null && grid(activity).getCount() > 0);
        return activity;
    }

    /**
     * The grid sits inside the springboard frames view, so find searches that view for a GridView,
     * giving null before one appears.
     */
    private static GridView grid(SpringboardActivity activity) {
        return find(activity.findViewById(ResourceIds.springboard_frames), GridView.class);
    }

    @Test
    public void showsTheCurrentCampusModules() throws Exception {
        SpringboardActivity activity = start();
        String shown = text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Saddleback College"));
        assertTrue(shown, shown.contains("Emergency"));
        assertTrue(shown, shown.contains("Library"));
    }

    @Test
    public void pickingACampusShowsItsModules() throws Exception {
        SpringboardActivity activity = start();
        // The campus indicator opens a list dialog; item 1 is the second campus, whose modules
        // must not include the library.
        activity.findViewById(ResourceIds.current_campus_indicator).performClick();
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        shadowOf(dialog).clickOnItem(1);
        waitFor(() -> text(activity.getWindow().getDecorView()).contains("Irvine Valley College"));
        String shown = text(activity.getWindow().getDecorView());
        assertTrue(shown, !shown.contains("Library"));
    }

    @Test
    public void aTileOpensItsModule() throws Exception {
        SpringboardActivity activity = start();
        GridView grid = grid(activity);
        // Tile 0 is the emergency module.
        shadowOf(grid).performItemClick(0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EmergencyMainActivity.class.getName(), next.getComponent().getClassName());
        // Scans the stored analytics events for a module.launched event whose module attribute is
        // emergency; the |= keeps logged true once any event matches.
        boolean logged = false;
        for (Object event : AnalyticsEventDao.getInstance(activity).getEvents()) {
            logged |= ((AnalyticsEvent) event).getEventKey().equals("module.launched")
                    && "emergency".equals(((AnalyticsEvent) event).getMetadata().get("module"));
        }
        assertTrue(logged);
    }

    @Test
    public void aboutOpensTheAboutScreenWithTheSchoolsContacts() throws Exception {
        SpringboardActivity activity = start();
        activity.findViewById(ResourceIds.about_button).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
        // The about intent carries the school's contact address as the email extra, and the about
        // screen must show the feedback prompt.
        assertEquals("mobile@saddleback.edu", next.getStringExtra("email"));
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, next).setup().get();
        assertTrue(text(about.getWindow().getDecorView()).contains("Send us your feedback"));
    }
}
