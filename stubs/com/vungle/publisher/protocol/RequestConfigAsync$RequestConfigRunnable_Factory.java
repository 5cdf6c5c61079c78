// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol;

public final class RequestConfigAsync$RequestConfigRunnable_Factory { public static dagger.internal.Factory<RequestConfigAsync.RequestConfigRunnable> create(dagger.MembersInjector<RequestConfigAsync.RequestConfigRunnable> m) { return com.vungle.publisher.inject.Injector.made(RequestConfigAsync.RequestConfigRunnable::new, m); } }
