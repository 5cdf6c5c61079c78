// Vungle stand-in.
package com.vungle.publisher;

public final class RequestConfigHttpResponseHandler_MembersInjector extends com.vungle.publisher.inject.Injector {}
