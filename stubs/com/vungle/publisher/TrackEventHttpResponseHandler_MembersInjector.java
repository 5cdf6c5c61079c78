// Vungle stand-in.
package com.vungle.publisher;

public final class TrackEventHttpResponseHandler_MembersInjector extends com.vungle.publisher.inject.Injector {}
