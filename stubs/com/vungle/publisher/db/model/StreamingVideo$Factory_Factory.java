// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db.model;

public final class StreamingVideo$Factory_Factory { public static dagger.internal.Factory<StreamingVideo.Factory> create(dagger.MembersInjector<StreamingVideo.Factory> m) { return com.vungle.publisher.inject.Injector.made(StreamingVideo.Factory::new, m); } }
