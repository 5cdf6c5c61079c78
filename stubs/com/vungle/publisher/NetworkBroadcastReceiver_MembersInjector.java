// Vungle stand-in.
package com.vungle.publisher;

public final class NetworkBroadcastReceiver_MembersInjector extends com.vungle.publisher.inject.Injector {}
