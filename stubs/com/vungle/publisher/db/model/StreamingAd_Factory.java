// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db.model;

public final class StreamingAd_Factory { public static dagger.internal.Factory<StreamingAd> create(dagger.MembersInjector<StreamingAd> m) { return com.vungle.publisher.inject.Injector.made(StreamingAd::new, m); } }
