/*
 * A single static call that init makes without keeping the descriptor it returns. The call is made
 * only for its effect of getting the descriptor loaded before a directly opened screen runs.
 */
package com.melnofen.common.core.session;

import android.content.Context;

import com.melnofen.android.central.config.AppDescriptorHolder;

/**
 * Readies the app for a screen that a link opens directly, as the start would: the app's
 * descriptor, which names the school's server account, is loaded.
 */
public final class SessionManager {
    private SessionManager() {
    }

    public static void init(Context context) {
        AppDescriptorHolder.getDescriptor(context);
    }
}
