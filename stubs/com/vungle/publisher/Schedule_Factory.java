// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class Schedule_Factory { public static dagger.internal.Factory<Schedule> create(dagger.MembersInjector<Schedule> m) { return com.vungle.publisher.inject.Injector.made(Schedule::new, m); } }
