// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db.model;

public final class StreamingAdReport$Factory_Factory { public static dagger.internal.Factory<StreamingAdReport.Factory> create(dagger.MembersInjector<StreamingAdReport.Factory> m) { return com.vungle.publisher.inject.Injector.made(StreamingAdReport.Factory::new, m); } }
