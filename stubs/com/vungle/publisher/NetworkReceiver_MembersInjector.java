// Vungle stand-in.
package com.vungle.publisher;

public final class NetworkReceiver_MembersInjector extends com.vungle.publisher.inject.Injector {}
