/*
 * Tracking event types. Creative filters a creative's events by these to pick which URIs to fire.
 */
package com.evriria.sdk.model.vast;

/** The VAST tracking event types of a linear creative. */
public enum EventType {
    CREATIVE_VIEW,
    START,
    FIRST_QUARTILE,
    MID_POINT,
    THIRD_QUARTILE,
    COMPLETE,
    PAUSE,
    RESUME,
    ACCEPT_INVITATION,
    PROGRESS
}
