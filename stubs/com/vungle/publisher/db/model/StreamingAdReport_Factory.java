// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db.model;

public final class StreamingAdReport_Factory { public static dagger.internal.Factory<StreamingAdReport> create(dagger.MembersInjector<StreamingAdReport> m) { return com.vungle.publisher.inject.Injector.made(StreamingAdReport::new, m); } }
