// Vungle stand-in.
package com.vungle.publisher;

public final class AdStatusResponseHandler_MembersInjector extends com.vungle.publisher.inject.Injector {}
