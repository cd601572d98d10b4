package com.melnofen.android.core.util;

import android.content.Context;
import android.preference.PreferenceManager;

import com.melnofen.android.central.config.AppDescriptor;
import com.melnofen.android.central.config.AppDescriptorHolder;

/**
 * Which features the app offers: a module is on when the campus's springboard has it, and a
 * module's switch is on when the app's setting "module.key" is set (off by default).
 */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static boolean isEnabled(String module) {
        AppDescriptor descriptor = AppDescriptorHolder.getDescriptor(context());
        return descriptor != null && descriptor.hasAction(module);
    }

    public static boolean isEnabled(String module, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context()).getBoolean(module + "." + key, false);
    }

    private static Context context() {
        return AbstractBbApplication.getBbApplicationContext();
    }
}
