// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class VolumeObserver_Factory { public static dagger.internal.Factory<VolumeObserver> create(dagger.MembersInjector<VolumeObserver> m) { return com.vungle.publisher.inject.Injector.made(VolumeObserver::new, m); } }
