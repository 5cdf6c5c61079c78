// Stand-in for Vungle's type of this name.
package com.vungle.publisher.net.http;

public final class HttpTransaction_Factory { public static dagger.internal.Factory<HttpTransaction> create(dagger.MembersInjector<HttpTransaction> m) { return com.vungle.publisher.inject.Injector.made(HttpTransaction::new, m); } }
