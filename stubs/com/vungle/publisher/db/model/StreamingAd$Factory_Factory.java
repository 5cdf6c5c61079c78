// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db.model;

public final class StreamingAd$Factory_Factory { public static dagger.internal.Factory<StreamingAd.Factory> create(dagger.MembersInjector<StreamingAd.Factory> m) { return com.vungle.publisher.inject.Injector.made(StreamingAd.Factory::new, m); } }
