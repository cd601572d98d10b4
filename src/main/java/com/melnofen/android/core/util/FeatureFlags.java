/*
 * Answers feature checks from two sources: a module is on when the app descriptor of the
 * application context has an action for it, and a module option is the boolean default preference
 * named "module.option".
 */
package com.melnofen.android.core.util;

import android.content.Context;
import android.preference.PreferenceManager;

import com.melnofen.android.central.config.AppDescriptor;
import com.melnofen.android.central.config.AppDescriptorHolder;

/**
 * What this app offers: a module is on when the app's config has its tile for the current
 * campus; an option of a module is a setting of the app, the boolean preference
 * "module.option", off unless set.
 */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static boolean isEnabled(String module) {
        AppDescriptor descriptor = AppDescriptorHolder.getDescriptor(AbstractBbApplication.getBbApplicationContext());
        // With no descriptor yet, every module reads as off.
        return descriptor != null && descriptor.hasAction(module);
    }

    public static boolean isEnabled(String module, String option) {
        Context context = AbstractBbApplication.getBbApplicationContext();
        // For module "tasks" and option "sync" the key is "tasks.sync"; a key never set reads
        // false.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(module + "." + option, false);
    }
}
