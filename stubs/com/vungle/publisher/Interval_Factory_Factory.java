// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class Interval_Factory_Factory { public static dagger.internal.Factory<Interval.Factory> create(dagger.MembersInjector<Interval.Factory> m) { return com.vungle.publisher.inject.Injector.made(Interval.Factory::new, m); } }
