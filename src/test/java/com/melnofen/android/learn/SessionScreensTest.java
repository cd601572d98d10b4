/*
 * Drives the learning system's session screens under Robolectric against the stub server, with one
 * enabled school saved as the current school before every test. Small helpers start activities
 * fully set up, fill and submit the login form, clear the chosen school, tap a school in the list,
 * and hand one screen's result back to the screen that started it for a result. Robolectric does
 * not route results by itself, so the flows that chain screens (shortcut or share, then school
 * list, school launch and login) are walked step by step, and results are returned innermost
 * first. Static state such as CredentialStore.isForceMode is reset in finally blocks, so it cannot
 * leak into other tests.
 */
package com.melnofen.android.learn;

import static com.melnofen.android.testing.AppTesting.text;
import static com.melnofen.android.testing.AppTesting.useStubServer;
import static com.melnofen.android.testing.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.melnofen.android.activity.SchoolListActivity;
import com.melnofen.android.central.config.AppDescriptorHolder;
import com.melnofen.android.core.util.CredentialStore;
import com.melnofen.android.core.util.Credentials;
import com.melnofen.android.core.util.SchoolManager;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.android.learn.activity.GeneralActivity;
import com.melnofen.android.learn.activity.HelpActivity;
import com.melnofen.android.learn.activity.LaunchSchoolDialogActivity;
import com.melnofen.android.learn.activity.SettingsTabActivity;
import com.melnofen.android.learn.activity.ShareItemActivity;
import com.melnofen.android.learn.activity.ShortcutCreationActivity;
import com.melnofen.android.learn.dialog.ConfirmLogoutDialogActivity;
import com.melnofen.android.learn.dialog.DisabledSchoolDialogActivity;
import com.melnofen.android.learn.dialog.NativeLoginDialogActivity;
import com.melnofen.android.learn.dialog.NotifyMeDialogActivity;
import com.melnofen.android.learn.receiver.C2DMRegistrationReceiver;
import com.melnofen.android.learn.util.SessionPreferences;
import com.melnofen.common.model.beans.school.SchoolInfo;
import com.melnofen.stubs.StubServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The learning system's session screens: sign in and out, settings, a disabled school, sharing and
 * shortcuts.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionScreensTest {
    /**
     * Robolectric's application context, shared by the helpers and by the checks on preferences
     * and saved credentials.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void server() throws Exception {
        useStubServer();
        // Saves an enabled, non-demo school as current; tests that need another school overwrite
        // it, or clear it with noSchool.
        school("{\"school_id\":\"saddleback\",\"name\":\"Saddleback College\"}", false);
    }

    private void school(String json, boolean demo) throws Exception {
        // Parses the JSON into a SchoolInfo and saves it through SchoolManager with the demo flag
        // as given.
        SchoolManager.saveSchool(context, new SchoolInfo(new JSONObject(json)), demo);
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, so its views are built and
        // its start-up work has run.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private NativeLoginDialogActivity login(String username, String password, boolean remember) {
        NativeLoginDialogActivity activity = start(NativeLoginDialogActivity.class, new Intent(context, NativeLoginDialogActivity.class));
        ((EditText) activity.findViewById(ResourceIds.username_input)).setText(username);
        ((EditText) activity.findViewById(ResourceIds.password_input)).setText(password);
        ((CheckBox) activity.findViewById(ResourceIds.remember_credentials)).setChecked(remember);
        // The click only submits the form; any request finishes later, so callers wait for the
        // activity to finish before reading its result.
        activity.findViewById(ResourceIds.submit_login_button).performClick();
        return activity;
    }

    @Test
    public void signInReturnsTheProductsAndRemembersTheUser() throws Exception {
        NativeLoginDialogActivity activity = login("jdoe", "learn123", true);
        // The sign-in runs in the background, and the activity finishing is the sign that its
        // result has been set.
        waitFor(activity::isFinishing);
        // This test expects 7777 as the result code of a successful sign-in, and the later sign-in
        // checks in this class expect the same value.
        assertEquals(7777, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // With a default of true, this check fails if the extra is missing, so false must actually
        // have been sent for the stub account.
        assertFalse(result.getBooleanExtra("has_valid_product", true));
        assertEquals("mobile_learn_month", result.getStringArrayListExtra("product_ids").get(0));
        // The same finding is also written to the learn_session preferences.
        assertTrue(context.getSharedPreferences("learn_session", 0).getBoolean("no_valid_product", false));
        // The remember box was checked, so the pair is stored under the school's id.
        Credentials saved = CredentialStore.loadCredentials(context, "saddleback");
        assertEquals("learn123", saved.getPassword());

        // The next start signs in with the remembered pair, and keeps it, in force mode too.
        CredentialStore.isForceMode = true;
        try {
            // No fields are filled here, so a successful finish shows that the remembered pair was
            // used.
            NativeLoginDialogActivity next = start(NativeLoginDialogActivity.class, new Intent(context, NativeLoginDialogActivity.class));
            waitFor(next::isFinishing);
            assertEquals(7777, shadowOf(next).getResultCode());
            assertEquals("learn123", CredentialStore.loadCredentials(context, "saddleback").getPassword());
        } finally {
            CredentialStore.isForceMode = false;
        }
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefused() throws Exception {
        // A blank password is refused before any request is sent, so its toast is checked at once,
        // without waiting.
        login("jdoe", " ", false);
        assertEquals(context.getString(StringIds.enter_username_pass), ShadowToast.getTextOfLatestToast());
        NativeLoginDialogActivity activity = login("jdoe", "wrong", false);
        // The wrong-password toast appears only after the server answers, so the test waits for
        // it.
        waitFor(() -> context.getString(StringIds.login_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // Remember was off and the sign-in failed, so nothing is stored for the school.
        assertNull(CredentialStore.loadCredentials(context, "saddleback"));
    }

    @Test
    public void cancellingARememberedLoginSignsNobodyIn() throws Exception {
        // With a saved pair, the login screen starts signing in as soon as it opens.
        CredentialStore.saveCredentials(context, "jdoe", "learn123", "saddleback", false);
        // The server answers one request at a time: a held one keeps the login waiting until the cancel.
        StubServer stub = useStubServer();
        // held tells the test that the server is busy with the hold request, and release lets that
        // request answer.
        CountDownLatch held = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        stub.route("hold", params -> {
            held.countDown();
            // The handler blocks for up to ten seconds, which keeps the one-request-at-a-time
            // server busy.
            return release.await(10, TimeUnit.SECONDS);
        });
        // The hold request is made off the test thread because it blocks until it is released.
        new Thread(() -> {
            try {
                new URL(stub.url() + "hold").openStream().close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }).start();
        // Waits until the server is actually inside the hold handler, so the login's request is
        // sure to queue behind it.
        held.await(10, TimeUnit.SECONDS);
        try {
            NativeLoginDialogActivity activity = start(NativeLoginDialogActivity.class, new Intent(context, NativeLoginDialogActivity.class));
            // The latest dialog is the login's progress spinner, which is open while the request
            // waits.
            Dialog spinner = ShadowDialog.getLatestDialog();
            shadowOf(spinner).getOnCancelListener().onCancel(spinner);
            // Releasing the server lets the queued login request complete, and the result must
            // still be a cancel.
            release.countDown();
            waitFor(activity::isFinishing);
            assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        } finally {
            // The latch is released again in finally, so a failed assertion never leaves the
            // server thread blocked; a second countDown on a latch already at zero has no effect.
            release.countDown();
        }
    }

    @Test
    public void cancelTellsTheCallerWhereToGo() throws Exception {
        // With the descriptor cleared, cancel is expected to return 5555.
        AppDescriptorHolder.setDescriptor(null);
        NativeLoginDialogActivity alone = start(NativeLoginDialogActivity.class, new Intent(context, NativeLoginDialogActivity.class));
        alone.findViewById(ResourceIds.cancel_login_button).performClick();
        assertEquals(5555, shadowOf(alone).getResultCode());
        // Loading the descriptor changes the code that the next screen's cancel returns to 6667.
        AppDescriptorHolder.getDescriptor(context);
        NativeLoginDialogActivity withSpringboard = start(NativeLoginDialogActivity.class, new Intent(context, NativeLoginDialogActivity.class));
        withSpringboard.findViewById(ResourceIds.cancel_login_button).performClick();
        assertEquals(6667, shadowOf(withSpringboard).getResultCode());
        // In force mode the remember box is hidden and cancel returns 6666.
        CredentialStore.isForceMode = true;
        try {
            NativeLoginDialogActivity forced = start(NativeLoginDialogActivity.class, new Intent(context, NativeLoginDialogActivity.class));
            assertEquals(View.GONE, forced.findViewById(ResourceIds.remember_credentials).getVisibility());
            forced.findViewById(ResourceIds.cancel_login_button).performClick();
            assertEquals(6666, shadowOf(forced).getResultCode());
        } finally {
            CredentialStore.isForceMode = false;
        }
    }

    @Test
    public void signOutEndsTheSession() throws Exception {
        // Signs in without remembering and waits for the result, so a session exists before the
        // sign-out.
        waitFor(login("jdoe", "learn123", false)::isFinishing);
        assertTrue(new SessionPreferences(context).getSession() != null);
        // The first path signs out through the confirmation dialog.
        ConfirmLogoutDialogActivity confirm = start(ConfirmLogoutDialogActivity.class, new Intent(context, ConfirmLogoutDialogActivity.class));
        confirm.findViewById(ResourceIds.submit_logout_button).performClick();
        waitFor(confirm::isFinishing);
        assertNull(new SessionPreferences(context).getSession());

        // A second sign-in followed by the settings screen's logout button checks that the other
        // path clears the session too.
        waitFor(login("asmith", "biology", false)::isFinishing);
        GeneralActivity general = start(GeneralActivity.class, new Intent(context, GeneralActivity.class));
        general.findViewById(ResourceIds.logout_button).performClick();
        waitFor(general::isFinishing);
        assertNull(new SessionPreferences(context).getSession());
    }

    @Test
    public void settingsLinkDropboxAndSendFeedback() throws Exception {
        // The tabs follow the createIntent flag: false gives no tab tagged three, and true adds
        // it.
        SettingsTabActivity tabs = start(SettingsTabActivity.class, SettingsTabActivity.createIntent(context, false));
        assertTrue(shadowOf(tabs.getTabHost()).getSpecByTag("two") != null);
        assertNull(shadowOf(tabs.getTabHost()).getSpecByTag("three"));
        SettingsTabActivity withPush = start(SettingsTabActivity.class, SettingsTabActivity.createIntent(context, true));
        assertTrue(shadowOf(withPush.getTabHost()).getSpecByTag("three") != null);

        GeneralActivity general = start(GeneralActivity.class, new Intent(context, GeneralActivity.class));
        Button dropbox = general.findViewById(ResourceIds.link_unlink_dropbox_button);
        assertEquals(context.getString(StringIds.link_dropbox), dropbox.getText().toString());
        // Each click toggles the button between its link and unlink labels, and both directions
        // are checked.
        dropbox.performClick();
        assertEquals(context.getString(StringIds.unlink_dropbox), dropbox.getText().toString());
        dropbox.performClick();
        assertEquals(context.getString(StringIds.link_dropbox), dropbox.getText().toString());

        // The location and error extras must reappear in the body of the feedback mail.
        HelpActivity help = start(HelpActivity.class, new Intent(context, HelpActivity.class)
                .putExtra("location", "grades").putExtra("error", "1909"));
        help.findViewById(ResourceIds.send_feedback).performClick();
        Intent email = shadowOf(help).getNextStartedActivity();
        // Feedback opens a mailto intent addressed to the address in the string resources.
        assertEquals("mailto:" + context.getString(StringIds.mobile_feedback_email), email.getDataString());
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains("grades"));
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains("1909"));
    }

    @Test
    public void aDisabledSchoolShowsItsMessageAndOffersNotification() throws Exception {
        // A disabled school with an error message and a notification id replaces the school saved
        // before the test.
        school("{\"school_id\":\"ivc\",\"name\":\"Irvine Valley College\",\"enabled\":false,"
                + "\"error_message\":\"Closed for the summer\",\"notification_id\":\"ivc-open\"}", false);
        LaunchSchoolDialogActivity launch = start(LaunchSchoolDialogActivity.class, new Intent(context, LaunchSchoolDialogActivity.class));
        // The launch screen sees that the school is disabled and starts the disabled dialog
        // instead of the login.
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(DisabledSchoolDialogActivity.class.getName(), next.getComponent().getClassName());
        DisabledSchoolDialogActivity disabled = start(DisabledSchoolDialogActivity.class, next);
        String shown = text(disabled.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Irvine Valley College") && shown.contains("Closed for the summer"));
        // The JSON has no demo account, so the demo button is hidden.
        assertEquals(View.GONE, disabled.findViewById(ResourceIds.view_demo).getVisibility());

        disabled.findViewById(ResourceIds.notify_me).performClick();
        Intent notify = shadowOf(disabled).getNextStartedActivity();
        assertEquals(NotifyMeDialogActivity.class.getName(), notify.getComponent().getClassName());
        NotifyMeDialogActivity notifyMe = start(NotifyMeDialogActivity.class, notify);
        notifyMe.findViewById(ResourceIds.notify_me_ok).performClick();
        // OK registers for push by starting the C2DM REGISTER service, and keeps the school's
        // notification id in a static for the receiver.
        assertEquals("com.google.android.c2dm.intent.REGISTER", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());
        assertEquals("ivc-open", C2DMRegistrationReceiver.pendingSchoolId);
    }

    @Test
    public void aSchoolWithADemoOffersIt() throws Exception {
        // Disabled, but with a demo account and no notification id.
        school("{\"school_id\":\"ivc-demo\",\"name\":\"Irvine Valley College\",\"enabled\":false,"
                + "\"demo_username\":\"demo\",\"demo_password\":\"demo\"}", false);
        start(LaunchSchoolDialogActivity.class, new Intent(context, LaunchSchoolDialogActivity.class));
        DisabledSchoolDialogActivity disabled = start(DisabledSchoolDialogActivity.class, new Intent(context, DisabledSchoolDialogActivity.class));
        // Without a notification id, the notify button is hidden.
        assertEquals(View.GONE, disabled.findViewById(ResourceIds.notify_me).getVisibility());
        disabled.findViewById(ResourceIds.view_demo).performClick();
        // Choosing the demo sets SchoolManager's static demo flag.
        assertTrue(SchoolManager.isDemo());
        Intent demo = shadowOf(disabled).getNextStartedActivity();
        // Launching again with the demo's intent now gets past the disabled check.
        start(LaunchSchoolDialogActivity.class, demo);
        // The demo passes the disabled check, and its account fills the login.
        NativeLoginDialogActivity login = start(NativeLoginDialogActivity.class, new Intent(context, NativeLoginDialogActivity.class));
        assertEquals("demo", ((EditText) login.findViewById(ResourceIds.username_input)).getText().toString());
        login.findViewById(ResourceIds.submit_login_button).performClick();
        waitFor(login::isFinishing);
        assertEquals(7777, shadowOf(login).getResultCode());
    }

    /** As on a fresh install: no school chosen yet. */
    private void noSchool() throws Exception {
        // SchoolManager keeps currentSchool in a private static, so it is cleared by reflection
        // and the saved preferences are wiped too; after this, neither source names a school.
        java.lang.reflect.Field current = SchoolManager.class.getDeclaredField("currentSchool");
        current.setAccessible(true);
        current.set(null, null);
        context.getSharedPreferences("learn_school", 0).edit().clear().commit();
    }

    /** Opens the school list of the intent and taps the school. */
    private static SchoolListActivity pick(Intent list, String name) throws Exception {
        assertEquals(SchoolListActivity.class.getName(), list.getComponent().getClassName());
        SchoolListActivity schools = start(SchoolListActivity.class, list);
        ListView view = schools.getListView();
        // The list loads in the background, and the adapter is set once loading is done.
        waitFor(() -> view.getAdapter() != null);
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            // Every row equal to the name is clicked; a missing name clicks nothing, and the test
            // fails only at a later check.
            if (name.equals(view.getAdapter().getItem(i))) {
                shadowOf(view).performItemClick(i);
            }
        }
        return schools;
    }

    /** Hands the screen's result back to the caller, for the request that started it. */
    private static void handBack(Activity caller, IntentForResult started, Activity screen) {
        // Delivers the screen's code and intent to the caller under the request code of the
        // original start, as the system would.
        shadowOf(caller).callOnActivityResult(started.requestCode, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Opens the school that the screen chose and signs in there as jdoe; the screen gets the result. */
    private void signIn(Activity chooser) throws Exception {
        // The chooser has started the school launch screen for a result.
        IntentForResult launch = shadowOf(chooser).getNextStartedActivityForResult();
        LaunchSchoolDialogActivity school = start(LaunchSchoolDialogActivity.class, launch.intent);
        IntentForResult login = shadowOf(school).getNextStartedActivityForResult();
        assertEquals(NativeLoginDialogActivity.class.getName(), login.intent.getComponent().getClassName());
        // The helper builds its own login screen rather than one from the started intent, and the
        // result is then handed back as if it came from that intent.
        NativeLoginDialogActivity signIn = login("jdoe", "learn123", false);
        waitFor(signIn::isFinishing);
        // Results go back innermost first: login to the school screen, then the school screen to
        // the chooser.
        handBack(school, login, signIn);
        handBack(chooser, launch, school);
    }

    /** The shortcut is named after the school, and its intent, started from outside, opens the sign-in. */
    private void assertShortcutOpensTheSchool(ShortcutCreationActivity shortcut) throws Exception {
        assertEquals(Activity.RESULT_OK, shadowOf(shortcut).getResultCode());
        Intent made = shadowOf(shortcut).getResultIntent();
        assertEquals("Saddleback College", made.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent open = made.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        // The shortcut's intent is started from outside the app, so its target activity must be
        // exported.
        assertTrue(context.getPackageManager().getActivityInfo(open.getComponent(), 0).exported);
        LaunchSchoolDialogActivity school = start(LaunchSchoolDialogActivity.class, open);
        // Opening the shortcut must lead straight to the sign-in for the named school.
        assertEquals(NativeLoginDialogActivity.class.getName(), shadowOf(school).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPhoneShortcutChoosesItsSchoolInTheList() throws Exception {
        // With no school chosen, the shortcut must ask for one.
        noSchool();
        ShortcutCreationActivity shortcut = start(ShortcutCreationActivity.class, new Intent(Intent.ACTION_CREATE_SHORTCUT));
        shortcut.findViewById(ResourceIds.shortcut_landing_btn).performClick();
        IntentForResult list = shadowOf(shortcut).getNextStartedActivityForResult();
        // The extra tells the list to collect its result for the shortcut instead of only opening
        // the school.
        assertTrue(list.intent.getBooleanExtra("collect_result_for_shortcut", false));
        SchoolListActivity schools = pick(list.intent, "Saddleback College");
        signIn(schools);
        // The last link in the chain: the list's result reaches the shortcut.
        handBack(shortcut, list, schools);
        assertShortcutOpensTheSchool(shortcut);
    }

    /**
     * The large qualifier gives a tablet-sized screen, where the shortcut starts the school dialog
     * first and that dialog starts the list.
     */
    @Test
    @Config(qualifiers = "large")
    public void aTabletShortcutChoosesItsSchoolThroughTheSchoolDialog() throws Exception {
        noSchool();
        ShortcutCreationActivity shortcut = start(ShortcutCreationActivity.class, new Intent(Intent.ACTION_CREATE_SHORTCUT));
        shortcut.findViewById(ResourceIds.shortcut_landing_btn).performClick();
        IntentForResult launch = shadowOf(shortcut).getNextStartedActivityForResult();
        LaunchSchoolDialogActivity dialog = start(LaunchSchoolDialogActivity.class, launch.intent);
        IntentForResult list = shadowOf(dialog).getNextStartedActivityForResult();
        SchoolListActivity schools = pick(list.intent, "Saddleback College");
        signIn(schools);
        // Results are handed back in the reverse of the order in which the screens were started.
        handBack(dialog, list, schools);
        handBack(shortcut, launch, dialog);
        assertShortcutOpensTheSchool(shortcut);
    }

    @Test
    public void aSharedFileWaitsForTheSchoolChosenInTheList() throws Exception {
        noSchool();
        Uri file = Uri.parse("content://files/notes.pdf");
        ShareItemActivity share = start(ShareItemActivity.class, new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, file));
        // The share screen keeps the URI behind a static getter, so it is still there after the
        // share screen finishes and a school is chosen.
        assertEquals(file, ShareItemActivity.getShareUri());
        share.findViewById(ResourceIds.share_item_button).performClick();
        // Sharing finishes the share screen at once, and the file waits while a school is picked.
        assertTrue(share.isFinishing());
        LaunchSchoolDialogActivity launch = start(LaunchSchoolDialogActivity.class, shadowOf(share).getNextStartedActivity());
        // The same list intent is used for both picks below.
        Intent list = shadowOf(launch).getNextStartedActivity();

        // Picking a school that the stub serves as disabled leads to the disabled dialog and its
        // message.
        SchoolListActivity closed = pick(list, "ATEP Campus");
        LaunchSchoolDialogActivity atep = start(LaunchSchoolDialogActivity.class, shadowOf(closed).getNextStartedActivity());
        DisabledSchoolDialogActivity disabled = start(DisabledSchoolDialogActivity.class, shadowOf(atep).getNextStartedActivity());
        assertTrue(text(disabled.getWindow().getDecorView()).contains("ATEP Campus opens its courses on your phone next term."));
        assertEquals(View.VISIBLE, disabled.findViewById(ResourceIds.notify_me).getVisibility());
        assertEquals(View.GONE, disabled.findViewById(ResourceIds.view_demo).getVisibility());

        // Picking an enabled school from the same list leads to the login.
        SchoolListActivity open = pick(list, "Saddleback College");
        LaunchSchoolDialogActivity saddleback = start(LaunchSchoolDialogActivity.class, shadowOf(open).getNextStartedActivity());
        assertEquals(NativeLoginDialogActivity.class.getName(), shadowOf(saddleback).getNextStartedActivity().getComponent().getClassName());
    }
}
