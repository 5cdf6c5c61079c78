// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdStatusResponseHandler_Factory { public static dagger.internal.Factory<AdStatusResponseHandler> create(dagger.MembersInjector<AdStatusResponseHandler> m) { return com.vungle.publisher.inject.Injector.made(AdStatusResponseHandler::new, m); } }
