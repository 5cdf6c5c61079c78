// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol;

public final class TrackInstallHttpRequest$Factory_Factory { public static dagger.internal.Factory<TrackInstallHttpRequest.Factory> create(dagger.MembersInjector<TrackInstallHttpRequest.Factory> m) { return com.vungle.publisher.inject.Injector.made(TrackInstallHttpRequest.Factory::new, m); } }
