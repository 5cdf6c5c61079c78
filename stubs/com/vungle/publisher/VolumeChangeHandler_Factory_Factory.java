// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class VolumeChangeHandler_Factory_Factory { public static dagger.internal.Factory<VolumeChangeHandler.Factory> create(dagger.MembersInjector<VolumeChangeHandler.Factory> m) { return com.vungle.publisher.inject.Injector.made(VolumeChangeHandler.Factory::new, m); } }
