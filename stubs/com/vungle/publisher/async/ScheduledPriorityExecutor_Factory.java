// Vungle stand-in.
package com.vungle.publisher.async;

public final class ScheduledPriorityExecutor_Factory { public static dagger.internal.Factory<ScheduledPriorityExecutor> create(dagger.MembersInjector<ScheduledPriorityExecutor> m) { return com.vungle.publisher.inject.Injector.made(ScheduledPriorityExecutor::new, m); } }
