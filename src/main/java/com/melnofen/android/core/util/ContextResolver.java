/*
 * Static helpers for activities. They unwrap a dialog's context to its activity, launch an intent
 * behind a one-time notice remembered in the default shared preferences, show a yes/no dialog that
 * starts an intent for a result, set up a title with an icon, and open the app's store page
 * through ExternalLinkOpener. Each dialog is built on the activity passed in and acts on that
 * activity in its click handlers.
 */
package com.melnofen.android.core.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.Window;

/**
 * Finds the activity behind a context, and asks the user before a launch that needs a word of
 * context first.
 */
public final class ContextResolver {
    private ContextResolver() {
    }

    /**
     * The activity that a dialog was opened over, or null.
     */
    public static Activity getActivity(Dialog dialog) {
        Context context = dialog.getContext();
        // A dialog's context may be a wrapper such as a themed context. Each getBaseContext step
        // peels off one layer until an activity or a non-wrapper context is reached.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * Launches the intent once the user has read its notice: the first time, a dialog shows the
     * title and message and the launch follows its OK; the key remembers that it was accepted.
     */
    public static void resolve(final Activity activity, final String key, String title, String message, final Intent intent) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // The flag is stored as "context_" plus the key, so each key asks the user separately.
        if (prefs.getBoolean("context_" + key, false)) {
            activity.startActivity(intent);
            return;
        }
        // Cancel only closes the dialog and stores nothing, so the next call asks again.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The flag is saved before the launch, so the notice is skipped from then
                        // on.
                        prefs.edit().putBoolean("context_" + key, true).apply();
                        activity.startActivity(intent);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Asks the question; yes starts the intent for a result with the request code.
     */
    public static void showConfirmDialog(final Activity activity, int message, int yes, int no, final Intent intent, final int requestCode) {
        // message, yes and no are string resource ids; the no button only closes the dialog.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivityForResult(intent, requestCode);
                    }
                })
                .setNegativeButton(no, null)
                .show();
    }

    /**
     * Shows the dialog-styled activity's layout under its title, with the icon beside the title.
     */
    public static void setupDialog(Activity activity, int layout, int icon, int title) {
        // Android needs a window feature to be requested before content is set, so this call has
        // to come first.
        activity.requestWindowFeature(Window.FEATURE_LEFT_ICON);
        activity.setContentView(layout);
        activity.setTitle(title);
        // The icon can be set only once the feature has been requested and the content is in
        // place.
        activity.getWindow().setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, icon);
    }

    /**
     * Opens this app's page in the app store, where the user can update it.
     */
    public static void openStorePage(Activity activity) {
        // The market: scheme opens the store app. Where nothing handles it, ExternalLinkOpener
        // logs a warning instead of throwing.
        ExternalLinkOpener.open(activity, "market://details?id=" + activity.getPackageName());
    }
}
