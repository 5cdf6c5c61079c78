/*
 * Holds the chosen VPAID ad and the wrapper ads passed on the way to it, and gathers tracking data
 * from all the wrappers so it can be fired alongside the inline ad's own. Each getter builds a new
 * list, walking the wrappers in their stored order.
 */
package com.evriria.sdk.model.ad;

import com.evriria.sdk.model.vast.Ad;
import com.evriria.sdk.model.vast.EventType;
import com.evriria.sdk.model.vast.TrackingEvents;

import java.util.ArrayList;
import java.util.List;

/** An ad from a VAST provider: its VPAID part and the wrappers that led to it. */
public class VASTProviderAd {
    private final Vpaid vpaid;
    /**
     * This is the constructor's list itself, not a copy, so changes made through it later show up
     * here.
     */
    private final List<Ad> wrappers;

    public VASTProviderAd(Vpaid vpaid, List<Ad> wrappers) {
        this.vpaid = vpaid;
        this.wrappers = wrappers;
    }

    public Vpaid getVpaid() {
        return vpaid;
    }

    /**
     * Wrappers with no linear creative add nothing. The result is an empty list, never null, when
     * nothing matches.
     */
    public TrackingEvents getAllWrapperLinearCreativeTrackingEventsByType(EventType eventType) {
        TrackingEvents events = new TrackingEvents();
        for (Ad wrapper : wrappers) {
            if (wrapper.getCreative() != null) {
                events.addAll(wrapper.getCreative().getTrackingEventsByEventType(eventType));
            }
        }
        return events;
    }

    public List<String> getAllWrapperImpressionUris() {
        List<String> uris = new ArrayList<String>();
        for (Ad wrapper : wrappers) {
            // Impression URIs are taken from every wrapper, whether or not it has a creative, and
            // duplicates across wrappers are kept.
            uris.addAll(wrapper.getImpressionUris());
        }
        return uris;
    }

    public List<String> getAllWrapperLinearClickTrackingUris() {
        List<String> uris = new ArrayList<String>();
        for (Ad wrapper : wrappers) {
            if (wrapper.getCreative() != null) {
                uris.addAll(wrapper.getCreative().getClickTrackingUris());
            }
        }
        return uris;
    }
}
