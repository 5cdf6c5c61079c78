// Vungle stand-in.
package com.vungle.publisher;

public final class WebAdBridge_MembersInjector extends com.vungle.publisher.inject.Injector {}
