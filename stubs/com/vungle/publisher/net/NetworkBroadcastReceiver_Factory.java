// Stand-in for Vungle's type of this name.
package com.vungle.publisher.net;

public final class NetworkBroadcastReceiver_Factory { public static dagger.internal.Factory<NetworkBroadcastReceiver> create(dagger.MembersInjector<NetworkBroadcastReceiver> m) { return com.vungle.publisher.inject.Injector.made(NetworkBroadcastReceiver::new, m); } }
