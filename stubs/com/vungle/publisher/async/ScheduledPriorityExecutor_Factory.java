// Stand-in for Vungle's type of this name.
package com.vungle.publisher.async;

public final class ScheduledPriorityExecutor_Factory { public static dagger.internal.Factory<ScheduledPriorityExecutor> create(dagger.MembersInjector<ScheduledPriorityExecutor> m) { return com.vungle.publisher.inject.Injector.made(ScheduledPriorityExecutor::new, m); } }
