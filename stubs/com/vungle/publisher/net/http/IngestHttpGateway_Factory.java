// Stand-in for Vungle's type of this name.
package com.vungle.publisher.net.http;

public final class IngestHttpGateway_Factory { public static dagger.internal.Factory<com.vungle.publisher.IngestHttpGateway> create(dagger.MembersInjector<com.vungle.publisher.IngestHttpGateway> m) { return com.vungle.publisher.inject.Injector.made(com.vungle.publisher.IngestHttpGateway::new, m); } }
