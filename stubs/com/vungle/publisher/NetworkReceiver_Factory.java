// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class NetworkReceiver_Factory { public static dagger.internal.Factory<NetworkReceiver> create(dagger.MembersInjector<NetworkReceiver> m) { return com.vungle.publisher.inject.Injector.made(NetworkReceiver::new, m); } }
