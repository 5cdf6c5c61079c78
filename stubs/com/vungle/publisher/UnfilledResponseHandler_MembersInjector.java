// Vungle stand-in.
package com.vungle.publisher;

public final class UnfilledResponseHandler_MembersInjector extends com.vungle.publisher.inject.Injector {}
