// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class StreamingAdResponse_Factory_Factory { public static dagger.internal.Factory<StreamingAdResponse.Factory> create(dagger.MembersInjector<StreamingAdResponse.Factory> m) { return com.vungle.publisher.inject.Injector.made(StreamingAdResponse.Factory::new, m); } }
