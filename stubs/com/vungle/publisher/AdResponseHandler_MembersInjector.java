// Vungle stand-in.
package com.vungle.publisher;

public final class AdResponseHandler_MembersInjector extends com.vungle.publisher.inject.Injector {}
