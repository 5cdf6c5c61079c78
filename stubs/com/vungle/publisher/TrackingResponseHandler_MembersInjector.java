// Vungle stand-in.
package com.vungle.publisher;

public final class TrackingResponseHandler_MembersInjector extends com.vungle.publisher.inject.Injector {}
