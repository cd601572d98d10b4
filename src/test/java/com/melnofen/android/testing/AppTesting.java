/*
 * Shared test plumbing with three jobs. It keeps a single StubServer per JVM and points the app at
 * it through the server_url preference. It provides a poll loop that drives Robolectric's main
 * looper until a condition holds. It also walks view trees, both to find a view by type and to
 * flatten visible text into lines. Tests call useStubServer or pointAt before starting screens,
 * then use waitFor with conditions over text, so their assertions match what a user would see.
 */
package com.melnofen.android.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.melnofen.android.core.util.RequestExecutor;
import com.melnofen.stubs.StubServer;

import java.util.function.BooleanSupplier;

/**
 * What the tests share: the stub server, which the app's server_url setting points at, and
 * waiting for the app's background work.
 */
public final class AppTesting {
    /**
     * Static, so one server answers every test in the JVM; nothing here ever stops it.
     */
    private static StubServer server;

    private AppTesting() {
    }

    /** Starts the stub server once and points the app at it; forgets kept answers. */
    public static StubServer useStubServer() throws Exception {
        if (server == null) {
            // Port 0 asks for any free port.
            server = StubServer.start(0);
        }
        pointAt(server.url());
        return server;
    }

    public static void pointAt(String url) {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the new address is in place before the next request is
        // made.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("server_url", url).commit();
        // Clearing the cache stops answers fetched from a previous address from being served after
        // the switch.
        RequestExecutor.clearCache();
    }

    /** Runs the main thread's work until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling first runs any main-thread work already posted, such as results from
            // background loads, before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline uses wall-clock time, so slow background threads count against the ten
            // seconds.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // The pause gives background threads time to finish and post their results to the main
            // looper.
            Thread.sleep(20);
        }
    }

    /** The first view of the type under the view, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        // The view itself is checked before its children, so a matching root is returned without
        // searching below it.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of every visible TextView under the view, one per line. */
    public static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // An invisible or gone view hides its whole subtree, matching what the user sees.
        // Visibility of ancestors above the starting view is not checked.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so blank views add no lines. Every text that is shown,
        // including one with several lines, ends with a newline.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
