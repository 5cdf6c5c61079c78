// Stand-in for Vungle's type of this name.
package com.vungle.publisher.ad.prepare;

public final class PrepareAdRunnable_Factory { public static dagger.internal.Factory<PrepareAdRunnable> create(dagger.MembersInjector<PrepareAdRunnable> m) { return com.vungle.publisher.inject.Injector.made(PrepareAdRunnable::new, m); } }
