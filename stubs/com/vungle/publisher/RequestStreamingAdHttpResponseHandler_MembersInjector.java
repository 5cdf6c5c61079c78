// Vungle stand-in.
package com.vungle.publisher;

public final class RequestStreamingAdHttpResponseHandler_MembersInjector extends com.vungle.publisher.inject.Injector {}
