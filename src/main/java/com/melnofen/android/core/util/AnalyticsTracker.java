/*
 * Builds one analytics event per tagEvent call from its attributes and dimensions, stamps it with
 * a session id drawn once per process, the current time and a rising sequence number, and saves it
 * through the DAO. The id and the counter are static, so every caller in the process shares one
 * session and one numbering. A failed save is logged and does not reach the caller.
 */
package com.melnofen.android.core.util;

import android.content.Context;

import com.melnofen.android.core.dao.AnalyticsEventDao;
import com.melnofen.common.AppLog;
import com.melnofen.common.analytics.AnalyticsEvent;
import com.melnofen.common.util.EventMetadata;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Records the app's analytics events in the analytics_events database (AnalyticsEventDao),
 * numbered in order within this run of the app.
 */
public final class AnalyticsTracker {
    private static final String SESSION_ID = UUID.randomUUID().toString();
    /**
     * Starts at 0, so the first event gets 1 and the next gets 2.
     */
    private static int seqNum;

    private AnalyticsTracker() {
    }

    /**
     * @param dimensions extra dimensions of the event, kept with its attributes; may be null
     * @param attributes the event's attributes; may be null
     */
    public static void tagEvent(Context context, String eventKey, List<String> dimensions, Map<String, String> attributes) {
        EventMetadata metadata = new EventMetadata();
        if (attributes != null) {
            for (Map.Entry<String, String> e : attributes.entrySet()) {
                metadata.put(e.getKey(), e.getValue());
            }
        }
        // Dimensions go in after the attributes under the keys "dimension0", "dimension1" and so
        // on, so the list ["a","b"] becomes dimension0=a and dimension1=b.
        if (dimensions != null) {
            for (int i = 0; i < dimensions.size(); i++) {
                metadata.put("dimension" + i, dimensions.get(i));
            }
        }
        try {
            // The sequence number is taken before the save runs, so a save that throws still uses
            // up its number.
            AnalyticsEventDao.getInstance(context).saveEvent(
                    new AnalyticsEvent(SESSION_ID, eventKey, System.currentTimeMillis(), nextSeqNum(), metadata, 0));
        } catch (RuntimeException e) {
            AppLog.error("Could not record event " + eventKey, e);
        }
    }

    /**
     * Synchronized so that two threads tagging at once never get the same number.
     */
    private static synchronized int nextSeqNum() {
        return ++seqNum;
    }
}
