// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class PlayAdRequest_Factory_Factory { public static dagger.internal.Factory<PlayAdRequest.Factory> create(dagger.MembersInjector<PlayAdRequest.Factory> m) { return com.vungle.publisher.inject.Injector.made(PlayAdRequest.Factory::new, m); } }
