// Vungle stand-in.
package com.vungle.publisher;

public final class TrackingHttpRequest_Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}
