// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class WebAdClient_Factory { public static dagger.internal.Factory<WebAdClient> create(dagger.MembersInjector<WebAdClient> m) { return com.vungle.publisher.inject.Injector.made(WebAdClient::new, m); } }
