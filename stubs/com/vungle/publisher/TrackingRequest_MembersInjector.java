// Vungle stand-in.
package com.vungle.publisher;

public final class TrackingRequest_MembersInjector extends com.vungle.publisher.inject.Injector {}
