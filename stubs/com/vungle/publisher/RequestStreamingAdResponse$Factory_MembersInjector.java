// Vungle stand-in.
package com.vungle.publisher;

public final class RequestStreamingAdResponse$Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}
