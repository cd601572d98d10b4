/*
 * Records springboard analytics through AnalyticsTracker with static calls only; the private
 * constructor keeps the class from ever being instantiated.
 */
package com.melnofen.common.analytics.events;

import android.content.Context;

import com.melnofen.android.core.util.AnalyticsTracker;

import java.util.Collections;

/**
 * Analytics events of the springboard.
 */
public final class ModuleEvents {
    private ModuleEvents() {
    }

    public static void logModuleLaunched(Context tracker, String moduleId) {
        // Sends one fixed event name whose single attribute maps "module" to the given id.
        AnalyticsTracker.tagEvent(tracker, "module.launched", null, Collections.singletonMap("module", moduleId));
    }
}
