// Vungle stand-in.
package com.vungle.publisher;

public final class RequestConfigAsync$RequestConfigRunnable_MembersInjector extends com.vungle.publisher.inject.Injector {}
