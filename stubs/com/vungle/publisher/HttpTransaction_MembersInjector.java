// Vungle stand-in.
package com.vungle.publisher;

public final class HttpTransaction_MembersInjector extends com.vungle.publisher.inject.Injector {}
