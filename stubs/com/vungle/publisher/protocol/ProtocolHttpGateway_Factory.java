// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol;

public final class ProtocolHttpGateway_Factory { public static dagger.internal.Factory<ProtocolHttpGateway> create(dagger.MembersInjector<ProtocolHttpGateway> m) { return com.vungle.publisher.inject.Injector.made(ProtocolHttpGateway::new, m); } }
