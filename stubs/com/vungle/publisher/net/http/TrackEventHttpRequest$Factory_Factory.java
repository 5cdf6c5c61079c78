// Stand-in for Vungle's type of this name.
package com.vungle.publisher.net.http;

public final class TrackEventHttpRequest$Factory_Factory { public static dagger.internal.Factory<TrackEventHttpRequest.Factory> create(dagger.MembersInjector<TrackEventHttpRequest.Factory> m) { return com.vungle.publisher.inject.Injector.made(TrackEventHttpRequest.Factory::new, m); } }
