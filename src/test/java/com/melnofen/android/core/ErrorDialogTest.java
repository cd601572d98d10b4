/*
 * Covers how ErrorReporter turns an error code into a dialog and an exception into a code. The
 * table test builds each code's dialog on a live screen and reads its message view and third
 * button. The other tests cover three things: the activity's showDialog path finishing the screen
 * on OK, the fragment form surviving recreation, and the mapping from network and parse failures
 * to codes.
 */
package com.melnofen.android.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import com.melnofen.android.core.util.ErrorReporter;
import com.melnofen.android.emergency.activity.EmergencyActivity;
import com.melnofen.android.emergency.activity.EmergencyMainActivity;
import com.melnofen.android.ids.ResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

@RunWith(RobolectricTestRunner.class)
public class ErrorDialogTest {

    /** Each code's message, and whether its dialog offers Retry. */
    private static final Object[][] TABLE = {
        {1969, CoreStrings.data_load_error, false}, {1970, CoreStrings.app_load_error, false},
        {1999, CoreStrings.list_item_error, false}, {2000, CoreStrings.create_view_error, false},
        {2001, CoreStrings.menu_create_error, false}, {2002, CoreStrings.menu_click_error, false},
        {2009, CoreStrings.start_view_error, false}, {1909, CoreStrings.connection_get_timeout, true},
        {1910, CoreStrings.connection_post_timeout, false}, {2244, CoreStrings.not_allowed_error, false},
        {2245, CoreStrings.api_disabled_error, false}, {3000, CoreStrings.unable_to_connect_to_server, true},
        {3001, CoreStrings.ssl_exception_error, true}, {3005, CoreStrings.socket_exception_error, true},
        {3006, CoreStrings.expected_ssl_exception_error, false},
        {3007, CoreStrings.expected_ssl_froyo_exception_error, false}, {3008, CoreStrings.no_connection_error, true},
        {3014, CoreStrings.unauthorized_access, false}, {3015, CoreStrings.carrier_access_forbidden, true},
        {3016, CoreStrings.wifi_access_forbidden, true},
    };

    @Test
    public void eachCodeShowsItsMessageAndRetryWhereItHasOne() {
        // EmergencyActivity serves only as a live host; the dialogs are created straight from the
        // codes, not through the screen's own flow.
        Activity activity = Robolectric.buildActivity(EmergencyActivity.class).setup().get();
        for (Object[] row : TABLE) {
            Dialog dialog = ErrorReporter.createDialog((Integer) row[0], activity);
            // Showing the dialog runs its creation, which lays out the message and buttons that
            // findViewById reads next.
            dialog.show();
            assertEquals("code " + row[0], activity.getString((Integer) row[1]),
                    ((TextView) dialog.findViewById(ResourceIds.error_text)).getText().toString());
            // Retry is read from the third button's visibility: for example, code 1909 must show
            // it and code 1910 must not.
            boolean retry = dialog.findViewById(ResourceIds.third_button).getVisibility() == View.VISIBLE;
            assertEquals("retry of " + row[0], row[2], retry);
            // Dismissing each dialog leaves the next row's dialog the only one open on the screen.
            dialog.dismiss();
        }
    }

    @Test
    public void aFinishingCodeClosesItsScreen() {
        Activity activity = Robolectric.buildActivity(EmergencyActivity.class).setup().get();
        // Goes through the activity's own managed-dialog path with code 2000; pressing OK on that
        // dialog must finish the screen.
        activity.showDialog(2000);
        // The newest dialog Robolectric has recorded is the one showDialog just opened.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(ResourceIds.ok_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theFragmentFormKeepsItsMessageAndButtonsWhenItsScreenIsRecreated() {
        ActivityController<EmergencyMainActivity> controller = Robolectric.buildActivity(EmergencyMainActivity.class).setup();
        // Reporting a refused connection with no extra argument shows a fragment dialog tagged
        // with its code, 3000 here.
        ErrorReporter.reportTaskError(new ConnectException(), controller.get(), null);
        // Idling the main looper lets the fragment transaction commit before the screen is
        // recreated.
        shadowOf(Looper.getMainLooper()).idle();
        // Recreation destroys and rebuilds the activity, and the fragment manager restores the
        // dialog under the same tag. Its message and Cancel button must come back with it.
        controller.recreate();
        Dialog dialog = ((DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("3000")).getDialog();
        assertEquals(controller.get().getString(CoreStrings.unable_to_connect_to_server),
                ((TextView) dialog.findViewById(ResourceIds.error_text)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(ResourceIds.cancel_button).getVisibility());
    }

    @Test
    public void aFailedRequestMapsToItsCode() {
        // The mapping works as follows. A timeout gives 1909 and an unknown host gives 3008. SSL
        // failures give 3001. A refused connection and a plain IOException both give 3000. Other
        // socket errors give 3005 and JSON failures give 1969. ConnectException is itself a
        // SocketException yet yields 3000, so the more specific type is matched first.
        assertEquals(1909, ErrorReporter.errorCode(new SocketTimeoutException(), null));
        assertEquals(3008, ErrorReporter.errorCode(new UnknownHostException(), null));
        assertEquals(3001, ErrorReporter.errorCode(new SSLException("x"), null));
        assertEquals(3000, ErrorReporter.errorCode(new ConnectException(), null));
        assertEquals(3005, ErrorReporter.errorCode(new SocketException(), null));
        assertEquals(3000, ErrorReporter.errorCode(new IOException(), null));
        assertEquals(1969, ErrorReporter.errorCode(new org.json.JSONException("x"), null));
    }
}
