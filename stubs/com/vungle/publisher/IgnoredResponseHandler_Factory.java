// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class IgnoredResponseHandler_Factory { public static dagger.internal.Factory<IgnoredResponseHandler> create(dagger.MembersInjector<IgnoredResponseHandler> m) { return com.vungle.publisher.inject.Injector.made(IgnoredResponseHandler::new, m); } }
