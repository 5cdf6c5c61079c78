// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class PlayAdHttpRequest_Factory_Factory { public static dagger.internal.Factory<PlayAdHttpRequest.Factory> create(dagger.MembersInjector<PlayAdHttpRequest.Factory> m) { return com.vungle.publisher.inject.Injector.made(PlayAdHttpRequest.Factory::new, m); } }
