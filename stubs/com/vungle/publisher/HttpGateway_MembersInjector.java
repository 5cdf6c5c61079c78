// Vungle stand-in.
package com.vungle.publisher;

public final class HttpGateway_MembersInjector extends com.vungle.publisher.inject.Injector {}
