// Vungle stand-in.
package com.vungle.publisher.async;

public class ScheduledPriorityExecutor extends com.vungle.publisher.inject.Injected {}
