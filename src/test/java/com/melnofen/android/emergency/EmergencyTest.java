/*
 * Runs the emergency-numbers screens under Robolectric against the stub server, which the @Before
 * step installs before every test. The open helper builds the main activity and waits until the
 * contact list has been rendered. The tap helper finds a row by its text, clicks it and returns
 * the intent that the click started, so the tests can check which screen or link each kind of row
 * opens. The other tests point the app at an address with no server, to check the saved list, the
 * error dialog and its retry, and the up button.
 */
package com.melnofen.android.emergency;

import static com.melnofen.android.testing.AppTesting.find;
import static com.melnofen.android.testing.AppTesting.pointAt;
import static com.melnofen.android.testing.AppTesting.text;
import static com.melnofen.android.testing.AppTesting.useStubServer;
import static com.melnofen.android.testing.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.melnofen.android.central.activity.SpringboardActivity;
import com.melnofen.android.core.activity.GenericWebViewActivity;
import com.melnofen.android.emergency.activity.EmergencyActivity;
import com.melnofen.android.emergency.activity.EmergencyMainActivity;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EmergencyTest {

    @Before
    public void server() throws Exception {
        // Every test starts from the stub server, and tests that need a failing server repoint
        // afterwards with pointAt.
        useStubServer();
    }

    private EmergencyMainActivity open() throws Exception {
        EmergencyMainActivity activity = Robolectric.buildActivity(EmergencyMainActivity.class).setup().get();
        // Loading runs in the background, so the helper waits until a known entry is on screen;
        // without this wait, the text checks would race the load.
        waitFor(() -> text(activity.getWindow().getDecorView()).contains("Campus police"));
        return activity;
    }

    private static ListView list(EmergencyMainActivity activity) {
        return find(activity.getWindow().getDecorView(), ListView.class);
    }

    /** Taps the row whose text is the label, and returns the intent that the tap started. */
    private static Intent tap(EmergencyMainActivity activity, String label) {
        ListView list = list(activity);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are matched by the string form of their adapter item, so the items must print
            // as their labels; the first matching row is the one clicked.
            if (label.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                shadowOf(list).performItemClick(i);
                // getNextStartedActivity takes the intent off the shadow's queue, so each tap
                // returns only the intent of its own click.
                return shadowOf(activity).getNextStartedActivity();
            }
        }
        // A label with no row fails the test here, rather than handing a null intent to the
        // assertions.
        throw new AssertionError("no row " + label);
    }

    @Test
    public void showsTheNumbersBySection() throws Exception {
        String shown = text(open().getWindow().getDecorView());
        assertTrue(shown, shown.contains("Health and safety"));
        assertTrue(shown, shown.contains("(949) 582-4585"));
    }

    @Test
    public void aLinkOpensByItsType() throws Exception {
        EmergencyMainActivity activity = open();
        assertEquals("tel:911", tap(activity, "Police, fire, ambulance").getDataString());
        assertEquals("mailto:safety@saddleback.edu", tap(activity, "Write to campus safety").getDataString());
        Intent web = tap(activity, "Emergency preparedness");
        // A web row does not hand its link to the system: it opens the in-app web view and passes
        // the address in the url extra.
        assertEquals(GenericWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.saddleback.edu/emergency", web.getStringExtra("url"));
    }

    @Test
    public void withoutTheServerTheSavedListShows() throws Exception {
        open();
        // The first open must have saved the list before the server goes away, and waiting for a
        // non-null load makes sure the offline run has something to fall back on.
        waitFor(() -> new com.melnofen.android.core.util.WidgetPreferences(
                org.robolectric.RuntimeEnvironment.getApplication()).load() != null);
        pointAt("http://localhost:1/");
        EmergencyMainActivity offline = Robolectric.buildActivity(EmergencyMainActivity.class).setup().get();
        waitFor(() -> text(offline.getWindow().getDecorView()).contains("Campus police"));
        // Falling back to the saved list is announced with a toast.
        assertEquals(offline.getString(StringIds.showing_from_cache), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedLoadShowsItsErrorAndRetryLoadsAgain() throws Exception {
        pointAt("http://localhost:1/");
        EmergencyActivity activity = Robolectric.buildActivity(EmergencyActivity.class).setup().get();
        // The error is shown as a dialog once the failed request returns, so the test waits for
        // the dialog to exist.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(StringIds.unable_to_connect_to_server),
                ((TextView) dialog.findViewById(ResourceIds.error_text)).getText().toString());
        // The stub server is restored before OK is pressed, so the retry that the button starts
        // succeeds.
        useStubServer();
        dialog.findViewById(ResourceIds.ok_button).performClick();
        waitFor(() -> text(activity.getWindow().getDecorView()).contains("Campus police"));
        // Once a retry succeeds, the results text view is hidden.
        assertEquals(android.view.View.GONE, activity.findViewById(ResourceIds.results_text).getVisibility());
    }

    @Test
    public void upGoesBackToTheSpringboard() throws Exception {
        EmergencyMainActivity activity = open();
        // android.R.id.home is the action bar's up item.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpringboardActivity.class.getName(), next.getComponent().getClassName());
    }

}
