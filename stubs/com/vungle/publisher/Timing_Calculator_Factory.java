// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class Timing_Calculator_Factory { public static dagger.internal.Factory<Timing.Calculator> create(dagger.MembersInjector<Timing.Calculator> m) { return com.vungle.publisher.inject.Injector.made(Timing.Calculator::new, m); } }
