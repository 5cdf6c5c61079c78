// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class StreamingAdHandler_Factory { public static dagger.internal.Factory<StreamingAdHandler> create(dagger.MembersInjector<StreamingAdHandler> m) { return com.vungle.publisher.inject.Injector.made(StreamingAdHandler::new, m); } }
