// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class UnfilledResponseHandler_Factory { public static dagger.internal.Factory<UnfilledResponseHandler> create(dagger.MembersInjector<UnfilledResponseHandler> m) { return com.vungle.publisher.inject.Injector.made(UnfilledResponseHandler::new, m); } }
