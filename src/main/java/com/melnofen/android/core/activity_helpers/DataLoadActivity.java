/*
 * Activity contract that adds startDataLoad to the callback and Localytics interfaces.
 */
package com.melnofen.android.core.activity_helpers;

public interface DataLoadActivity extends ActivityCallbacks, LocalyticsActivity {

    void startDataLoad();
}
