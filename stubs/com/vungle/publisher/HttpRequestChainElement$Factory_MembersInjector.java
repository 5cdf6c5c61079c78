// Vungle stand-in.
package com.vungle.publisher;

public final class HttpRequestChainElement$Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}
