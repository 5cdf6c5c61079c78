// Vungle stand-in.
package com.vungle.publisher;

public final class ProtocolHttpGateway_MembersInjector extends com.vungle.publisher.inject.Injector {}
