// Stand-in for Vungle's type of this name.
package com.vungle.publisher.net.http;

public final class ExternalHttpGateway_Factory { public static dagger.internal.Factory<com.vungle.publisher.ExternalHttpGateway> create(dagger.MembersInjector<com.vungle.publisher.ExternalHttpGateway> m) { return com.vungle.publisher.inject.Injector.made(com.vungle.publisher.ExternalHttpGateway::new, m); } }
