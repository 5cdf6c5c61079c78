// Vungle stand-in.
package com.vungle.publisher;

public final class HttpResponseTracker_MembersInjector extends com.vungle.publisher.inject.Injector {}
