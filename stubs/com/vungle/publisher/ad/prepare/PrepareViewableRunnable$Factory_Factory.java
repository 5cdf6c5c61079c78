// Stand-in for Vungle's type of this name.
package com.vungle.publisher.ad.prepare;

public final class PrepareViewableRunnable$Factory_Factory { public static dagger.internal.Factory<PrepareViewableRunnable.Factory> create(dagger.MembersInjector<PrepareViewableRunnable.Factory> m) { return com.vungle.publisher.inject.Injector.made(PrepareViewableRunnable.Factory::new, m); } }
