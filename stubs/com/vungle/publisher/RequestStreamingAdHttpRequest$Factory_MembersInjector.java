// Vungle stand-in.
package com.vungle.publisher;

public final class RequestStreamingAdHttpRequest$Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}
