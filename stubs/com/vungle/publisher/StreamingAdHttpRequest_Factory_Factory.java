// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class StreamingAdHttpRequest_Factory_Factory { public static dagger.internal.Factory<StreamingAdHttpRequest.Factory> create(dagger.MembersInjector<StreamingAdHttpRequest.Factory> m) { return com.vungle.publisher.inject.Injector.made(StreamingAdHttpRequest.Factory::new, m); } }
