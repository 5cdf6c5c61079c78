// Vungle stand-in.
package com.vungle.publisher.event;

public class EventBus {}
