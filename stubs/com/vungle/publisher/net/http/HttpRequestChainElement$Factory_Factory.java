// Stand-in for Vungle's type of this name.
package com.vungle.publisher.net.http;

public final class HttpRequestChainElement$Factory_Factory { public static dagger.internal.Factory<HttpRequestChainElement.Factory> create(dagger.MembersInjector<HttpRequestChainElement.Factory> m) { return com.vungle.publisher.inject.Injector.made(HttpRequestChainElement.Factory::new, m); } }
