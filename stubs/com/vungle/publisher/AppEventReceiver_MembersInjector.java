// Vungle stand-in.
package com.vungle.publisher;

public final class AppEventReceiver_MembersInjector extends com.vungle.publisher.inject.Injector {}
