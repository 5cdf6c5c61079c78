// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db.model;

public final class StreamingVideo_Factory { public static dagger.internal.Factory<StreamingVideo> create(dagger.MembersInjector<StreamingVideo> m) { return com.vungle.publisher.inject.Injector.made(StreamingVideo::new, m); } }
