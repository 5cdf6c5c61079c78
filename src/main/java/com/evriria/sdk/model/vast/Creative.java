/*
 * Holds one linear creative's data as parsed. getTrackingEventsByEventType filters the full event
 * list into a new TrackingEvents, and VASTUtils reads the skipoffset to work out when the ad may
 * be closed.
 */
package com.evriria.sdk.model.vast;

import java.util.List;

/** A VAST linear creative: its tracking events, click tracking, AdParameters and skipoffset. */
public class Creative {
    private final TrackingEvents trackingEvents;
    private final List<String> clickTrackingUris;
    private final String adParameters;
    private final String skipOffset;

    public Creative(TrackingEvents trackingEvents, List<String> clickTrackingUris, String adParameters, String skipOffset) {
        this.trackingEvents = trackingEvents;
        this.clickTrackingUris = clickTrackingUris;
        this.adParameters = adParameters;
        this.skipOffset = skipOffset;
    }

    public TrackingEvents getTrackingEventsByEventType(EventType eventType) {
        TrackingEvents events = new TrackingEvents();
        for (TrackingEvent event : trackingEvents) {
            // Enum constants compare by identity. Events of other types are skipped, the original
            // order is kept, and an empty list, never null, comes back when nothing matches.
            if (event.getEventType() == eventType) {
                events.add(event);
            }
        }
        return events;
    }

    public List<String> getClickTrackingUris() {
        return clickTrackingUris;
    }

    public String getAdParameters() {
        return adParameters;
    }

    /** The skipoffset as VAST writes it: "HH:MM:SS", "HH:MM:SS.mmm" or "n%"; null if not skippable. */
    public String getSkipOffset() {
        return skipOffset;
    }
}
