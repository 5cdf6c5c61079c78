package com.evriria.sdk.model.vast;

import java.util.ArrayList;

/** A list of tracking events. */
public class TrackingEvents extends ArrayList<TrackingEvent> {
}
