// Vungle stand-in.
package com.vungle.publisher.protocol;

public class EventTrackingHttpLogEntryDeleteDelegate extends com.vungle.publisher.inject.Injected {}
