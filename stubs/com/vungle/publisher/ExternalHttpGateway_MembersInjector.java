// Vungle stand-in.
package com.vungle.publisher;

public final class ExternalHttpGateway_MembersInjector extends com.vungle.publisher.inject.Injector {}
