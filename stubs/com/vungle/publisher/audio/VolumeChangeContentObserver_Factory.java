// Stand-in for Vungle's type of this name.
package com.vungle.publisher.audio;

public final class VolumeChangeContentObserver_Factory { public static dagger.internal.Factory<VolumeChangeContentObserver> create(dagger.MembersInjector<VolumeChangeContentObserver> m) { return com.vungle.publisher.inject.Injector.made(VolumeChangeContentObserver::new, m); } }
