/*
 * Robolectric tests of the app's entry points other than the springboard: deep links handled by
 * ExternalURIHandler, and the springboard's shortcut-creation mode. Each deep-link test builds a
 * view intent through link, lets the handler run, and then checks the activity it started or the
 * toast it showed. Tests whose screens load data switch to the stub server first.
 */
package com.melnofen.android.central;

import static com.melnofen.android.testing.AppTesting.find;
import static com.melnofen.android.testing.AppTesting.text;
import static com.melnofen.android.testing.AppTesting.useStubServer;
import static com.melnofen.android.testing.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.GridView;

import com.melnofen.android.central.activity.SpringboardActivity;
import com.melnofen.android.central.util.ExternalURIHandler;
import com.melnofen.android.courses.activity.CourseMainActivity;
import com.melnofen.android.courses.activity.CourseSearchFragment;
import com.melnofen.android.directory.activity.DirectoryMainActivity;
import com.melnofen.android.emergency.activity.EmergencyMainActivity;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The ways into the modules besides the springboard: deep links and home-screen shortcuts.
 */
@RunWith(RobolectricTestRunner.class)
public class EntryPointsTest {

    private static ExternalURIHandler link(String query) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("bbmobile://open?" + query));
        ExternalURIHandler handler = Robolectric.buildActivity(ExternalURIHandler.class, intent).setup().get();
        waitFor(handler::isFinishing);
        return handler;
    }

    @Test
    public void aDeepLinkOpensTheModulesSearch() throws Exception {
        ExternalURIHandler handler = link("bbmobilemodule=Library&query=marine%20biology");
        // The query is appended as q and stays percent-encoded, so marine%20biology reaches the
        // search address unchanged.
        assertEquals("https://library.saddleback.edu/search?q=marine%20biology",
                shadowOf(handler).getNextStartedActivity().getDataString());
    }

    @Test
    public void aDeepLinkToCoursesOrTheDirectoryShowsItsSearch() throws Exception {
        // Both screens below load results, so the stub server must be in place before they start.
        useStubServer();
        Intent courses = shadowOf(link("bbmobilemodule=courses&query=calculus&display=Calculus")).getNextStartedActivity();
        // The started intent is fed into a real CourseMainActivity, which must show a stub result
        // and put the search fragment in the content area.
        CourseMainActivity courseScreen = Robolectric.buildActivity(CourseMainActivity.class, courses).setup().get();
        waitFor(() -> text(courseScreen.getWindow().getDecorView()).contains("Calculus II"));
        assertTrue(courseScreen.getSupportFragmentManager().findFragmentById(ResourceIds.content_fragment) instanceof CourseSearchFragment);

        Intent people = shadowOf(link("bbmobilemodule=directory&query=lopez")).getNextStartedActivity();
        // The directory intent carries this action, and a directory screen built from it must show
        // the stub's matching person.
        assertEquals("action_launched_from_uri", people.getAction());
        DirectoryMainActivity directory = Robolectric.buildActivity(DirectoryMainActivity.class, people).setup().get();
        waitFor(() -> text(directory.getWindow().getDecorView()).contains("Ana Lopez"));
    }

    @Test
    public void aModuleTheSchoolLacksIsRefused() throws Exception {
        // news is not among the current school's modules, so the handler shows the
        // unsupported_module toast.
        ExternalURIHandler handler = link("bbmobilemodule=news&query=sports");
        assertEquals(handler.getString(StringIds.unsupported_module), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aShortcutRequestReturnsTheChosenModule() throws Exception {
        // With the create-shortcut action the springboard returns a result instead: clicking the
        // first tile, Emergency, must give RESULT_OK, the tile's name and an intent for that
        // module's main activity.
        Intent request = new Intent(Intent.ACTION_CREATE_SHORTCUT);
        SpringboardActivity activity = Robolectric.buildActivity(SpringboardActivity.class, request).setup().get();
        // The grid appears after loading, so wait for it before clicking.
        waitFor(() -> find(activity.findViewById(ResourceIds.springboard_frames), GridView.class) != null);
        GridView grid = find(activity.findViewById(ResourceIds.springboard_frames), GridView.class);
        shadowOf(grid).performItemClick(0);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("Emergency", result.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent shortcut = result.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(EmergencyMainActivity.class.getName(), shortcut.getComponent().getClassName());
    }
}
