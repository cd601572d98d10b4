/*
 * A value object for one analytics event: session, key, time, sequence number and type are fixed
 * at construction, while the id and metadata can be set later.
 */
package com.melnofen.common.analytics;

import com.melnofen.common.util.EventMetadata;

/**
 * One recorded analytics event, as AnalyticsEventDao stores it.
 */
public class AnalyticsEvent {
    /**
     * Zero until setId is called, since the constructor does not take it.
     */
    private long id;
    private final String sessionId;
    private final String eventKey;
    private final long eventTime;
    /**
     * Stored as given; nothing here checks it against the session's other events.
     */
    private final int seqNum;
    private EventMetadata metadata;
    private final int eventType;

    public AnalyticsEvent(String sessionId, String eventKey, long eventTime, int seqNum, EventMetadata metadata, int eventType) {
        this.sessionId = sessionId;
        this.eventKey = eventKey;
        this.eventTime = eventTime;
        this.seqNum = seqNum;
        this.metadata = metadata;
        this.eventType = eventType;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getEventKey() {
        return eventKey;
    }

    public long getEventTime() {
        return eventTime;
    }

    public int getSeqNum() {
        return seqNum;
    }

    public int getEventType() {
        return eventType;
    }

    public EventMetadata getMetadata() {
        return metadata;
    }

    public void setMetadata(EventMetadata metadata) {
        this.metadata = metadata;
    }
}
