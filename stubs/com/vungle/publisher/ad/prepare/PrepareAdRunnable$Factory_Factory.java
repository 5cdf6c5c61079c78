// Stand-in for Vungle's type of this name.
package com.vungle.publisher.ad.prepare;

public final class PrepareAdRunnable$Factory_Factory { public static dagger.internal.Factory<PrepareAdRunnable.Factory> create(dagger.MembersInjector<PrepareAdRunnable.Factory> m) { return com.vungle.publisher.inject.Injector.made(PrepareAdRunnable.Factory::new, m); } }
