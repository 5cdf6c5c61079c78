// Vungle stand-in.
package com.vungle.publisher;

public final class ProtocolHttpGateway$PrepareLocalAdEventListener_MembersInjector extends com.vungle.publisher.inject.Injector {}
