// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db.model;

public class EventTrackingHttpLogEntry extends com.vungle.publisher.inject.Injected { public static class Factory extends com.vungle.publisher.inject.Injected {} }
