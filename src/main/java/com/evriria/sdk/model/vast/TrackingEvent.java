/*
 * Holds one tracking URI with the event type that triggers it. FireEventCommand fires the URI, and
 * the offset, which progress events use, says how far into the ad that happens.
 */
package com.evriria.sdk.model.vast;

/** One VAST tracking event: the URI to fire for an event type, and for progress events their offset. */
public class TrackingEvent {
    private final EventType eventType;
    private final String uri;
    private final Offset offset;

    public TrackingEvent(EventType eventType, String uri, Offset offset) {
        this.eventType = eventType;
        this.uri = uri;
        this.offset = offset;
    }

    public EventType getEventType() {
        return eventType;
    }

    public String getUri() {
        return uri;
    }

    public Offset getOffset() {
        return offset;
    }
}
