// Stand-in for Vungle's type of this name.
package com.vungle.publisher.net;

public final class AndroidNetwork_Factory { public static dagger.internal.Factory<AndroidNetwork> create(dagger.MembersInjector<AndroidNetwork> m) { return com.vungle.publisher.inject.Injector.made(AndroidNetwork::new, m); } }
