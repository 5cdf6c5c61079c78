// Vungle stand-in.
package com.vungle.publisher;

public final class RequestLocalAdHttpResponseHandler_MembersInjector extends com.vungle.publisher.inject.Injector {}
