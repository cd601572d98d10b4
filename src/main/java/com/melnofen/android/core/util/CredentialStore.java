/*
 * Stores a user name and password per school id in a private preferences file, under the keys
 * schoolId plus ".username" and schoolId plus ".password". loadCredentials rebuilds a Credentials
 * from those keys, and saveCredentials writes both keys in one edit.
 */
package com.melnofen.android.core.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the user's learning-system credentials, one pair per school id. Credentials are saved
 * only to be remembered: when the user ticks "remember", or always in force mode, where the
 * login screen offers no choice.
 */
public final class CredentialStore {
    /**
     * A static flag shared by the whole process; false until something sets it.
     */
    public static boolean isForceMode = false;

    private CredentialStore() {
    }

    /**
     * The school's saved credentials, or null when none are saved.
     */
    public static Credentials loadCredentials(Context context, String schoolId) {
        SharedPreferences prefs = prefs(context);
        String username = prefs.getString(schoolId + ".username", null);
        // The user name alone decides whether anything is saved; the password may still be null.
        if (username == null) {
            return null;
        }
        return new Credentials(username, prefs.getString(schoolId + ".password", null), true);
    }

    /**
     * @param forceMode whether force mode saved them rather than the user's choice; either way they
     *                  are remembered
     */
    public static void saveCredentials(Context context, String username, String password, String schoolId, boolean forceMode) {
        // Both keys are written in one edit so they are applied together; any earlier pair for the
        // school is replaced.
        prefs(context).edit().putString(schoolId + ".username", username)
                .putString(schoolId + ".password", password).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("learn_credentials", Context.MODE_PRIVATE);
    }
}
