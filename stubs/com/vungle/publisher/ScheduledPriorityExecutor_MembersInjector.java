// Vungle stand-in.
package com.vungle.publisher;

public final class ScheduledPriorityExecutor_MembersInjector extends com.vungle.publisher.inject.Injector {}
