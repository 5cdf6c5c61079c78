// Vungle stand-in.
package com.vungle.publisher;

public final class RequestScheduler_MembersInjector extends com.vungle.publisher.inject.Injector {}
