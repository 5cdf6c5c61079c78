// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db.model;

public final class StreamingAdPlay_Factory { public static dagger.internal.Factory<StreamingAdPlay> create(dagger.MembersInjector<StreamingAdPlay> m) { return com.vungle.publisher.inject.Injector.made(StreamingAdPlay::new, m); } }
