// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db.model;

public final class StreamingAdPlay$Factory_Factory { public static dagger.internal.Factory<StreamingAdPlay.Factory> create(dagger.MembersInjector<StreamingAdPlay.Factory> m) { return com.vungle.publisher.inject.Injector.made(StreamingAdPlay.Factory::new, m); } }
