package com.melnofen.android.core.activity_helpers;

/**
 * Base of the screens that are not lists. It has BaseLifecycleActivity's safeOn hooks, and a
 * screen that loads data overrides startDataLoad and populateView; the others load nothing.
 */
public abstract class ActivityBase extends BaseLifecycleActivity {

    @Override
    public void startDataLoad() {
    }

    @Override
    protected void populateView(Object result) {
    }
}
