// Vungle stand-in.
package com.vungle.publisher;

public final class RequestConfigAsync_MembersInjector extends com.vungle.publisher.inject.Injector {}
