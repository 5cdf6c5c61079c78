// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class Schedule_Factory_Factory { public static dagger.internal.Factory<Schedule.Factory> create(dagger.MembersInjector<Schedule.Factory> m) { return com.vungle.publisher.inject.Injector.made(Schedule.Factory::new, m); } }
