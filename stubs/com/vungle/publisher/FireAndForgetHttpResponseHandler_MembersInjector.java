// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class FireAndForgetHttpResponseHandler_MembersInjector extends com.vungle.publisher.inject.Injector {}
