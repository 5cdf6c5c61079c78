// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol;

public final class RequestConfigAsync_Factory { public static dagger.internal.Factory<RequestConfigAsync> create(dagger.MembersInjector<RequestConfigAsync> m) { return com.vungle.publisher.inject.Injector.made(RequestConfigAsync::new, m); } }
