// Vungle stand-in.
package com.vungle.publisher;

public final class FireAndForgetHttpResponseHandler_MembersInjector extends com.vungle.publisher.inject.Injector {}
