/*
 * Lets the analytics code attach a session to a screen, read that session back, and get the tag
 * that names the screen.
 */
package com.melnofen.android.core.activity_helpers;

import com.localytics.android.LocalyticsSession;

/**
 * A screen with an analytics session: ErrorReporter opens one for it when it is created and
 * tags it with the screen's tag when it resumes.
 */
public interface LocalyticsActivity {
    String getLocalyticsTag();

    void setLocalyticsSession(LocalyticsSession session);

    LocalyticsSession getLocalyticsSession();
}
