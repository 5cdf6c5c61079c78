// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class BasicResponseHandler_Factory { public static dagger.internal.Factory<BasicResponseHandler> create(dagger.MembersInjector<BasicResponseHandler> m) { return com.vungle.publisher.inject.Injector.made(BasicResponseHandler::new, m); } }
