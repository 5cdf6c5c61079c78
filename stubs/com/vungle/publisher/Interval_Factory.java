// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class Interval_Factory { public static dagger.internal.Factory<Interval> create(dagger.MembersInjector<Interval> m) { return com.vungle.publisher.inject.Injector.made(Interval::new, m); } }
