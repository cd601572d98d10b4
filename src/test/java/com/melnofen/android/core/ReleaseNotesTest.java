/*
 * Checks when the release notes screen appears. The springboard starts it on the first launch of a
 * version and not again, and a launch with the manual flag shows the same screen as an About page.
 * Both tests read the rendered text of the dialog activity's window.
 */
package com.melnofen.android.core;

import static com.melnofen.android.testing.AppTesting.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melnofen.android.central.activity.SpringboardActivity;
import com.melnofen.android.core.dialog.ReleaseNotesDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReleaseNotesTest {

    @Test
    public void aNewVersionShowsItsNotesOnce() {
        // The first springboard launch queues the notes screen as its next started intent, and
        // that same intent then builds the notes screen.
        SpringboardActivity first = Robolectric.buildActivity(SpringboardActivity.class).setup().get();
        Intent notes = shadowOf(first).getNextStartedActivity();
        assertEquals(ReleaseNotesDialogActivity.class.getName(), notes.getComponent().getClassName());
        ReleaseNotesDialogActivity shown = Robolectric.buildActivity(ReleaseNotesDialogActivity.class, notes).setup().get();
        String screen = text(shown.getWindow().getDecorView());
        assertTrue(screen, screen.contains("What's new in version 3.1.1"));
        assertTrue(screen, screen.contains("Saved emergency numbers"));

        // A second launch in the same test starts nothing, so what the first launch stored marks
        // the notes as already shown.
        SpringboardActivity second = Robolectric.buildActivity(SpringboardActivity.class).setup().get();
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void onRequestTheNotesShowAsAbout() {
        // The manual_launch extra switches the screen to its About form, with a version line in
        // place of the what's-new header.
        Intent request = new Intent().putExtra("manual_launch", true);
        ReleaseNotesDialogActivity shown = Robolectric.buildActivity(ReleaseNotesDialogActivity.class, request).setup().get();
        String screen = text(shown.getWindow().getDecorView());
        assertTrue(screen, screen.contains("About this app"));
        assertTrue(screen, screen.contains("Version 3.1.1"));
    }
}
