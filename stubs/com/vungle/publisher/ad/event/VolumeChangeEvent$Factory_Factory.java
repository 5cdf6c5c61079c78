// Stand-in for Vungle's type of this name.
package com.vungle.publisher.ad.event;

public final class VolumeChangeEvent$Factory_Factory { public static dagger.internal.Factory<VolumeChangeEvent.Factory> create(dagger.MembersInjector<VolumeChangeEvent.Factory> m) { return com.vungle.publisher.inject.Injector.made(VolumeChangeEvent.Factory::new, m); } }
