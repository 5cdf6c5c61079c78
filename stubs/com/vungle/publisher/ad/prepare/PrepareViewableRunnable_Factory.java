// Stand-in for Vungle's type of this name.
package com.vungle.publisher.ad.prepare;

public final class PrepareViewableRunnable_Factory { public static dagger.internal.Factory<PrepareViewableRunnable> create(dagger.MembersInjector<PrepareViewableRunnable> m) { return com.vungle.publisher.inject.Injector.made(PrepareViewableRunnable::new, m); } }
