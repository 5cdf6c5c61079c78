// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class NetworkInfo_Factory { public static dagger.internal.Factory<NetworkInfo> create(dagger.MembersInjector<NetworkInfo> m) { return com.vungle.publisher.inject.Injector.made(NetworkInfo::new, m); } }
