// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class StreamingAdHandler_Factory_Factory { public static dagger.internal.Factory<StreamingAdHandler.Factory> create(dagger.MembersInjector<StreamingAdHandler.Factory> m) { return com.vungle.publisher.inject.Injector.made(StreamingAdHandler.Factory::new, m); } }
