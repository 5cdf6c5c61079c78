// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class StreamingAdRequest_Factory_Factory { public static dagger.internal.Factory<StreamingAdRequest.Factory> create(dagger.MembersInjector<StreamingAdRequest.Factory> m) { return com.vungle.publisher.inject.Injector.made(StreamingAdRequest.Factory::new, m); } }
