// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol;

public final class ProtocolHttpGateway$PrepareLocalAdEventListener_Factory { public static dagger.internal.Factory<ProtocolHttpGateway.PrepareLocalAdEventListener> create(dagger.MembersInjector<ProtocolHttpGateway.PrepareLocalAdEventListener> m) { return com.vungle.publisher.inject.Injector.made(ProtocolHttpGateway.PrepareLocalAdEventListener::new, m); } }
