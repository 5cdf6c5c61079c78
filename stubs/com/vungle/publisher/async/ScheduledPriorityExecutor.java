// Stand-in for Vungle's type of this name.
package com.vungle.publisher.async;

public class ScheduledPriorityExecutor extends com.vungle.publisher.inject.Injected {}
