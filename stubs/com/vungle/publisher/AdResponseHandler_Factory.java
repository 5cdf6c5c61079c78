// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdResponseHandler_Factory { public static dagger.internal.Factory<AdResponseHandler> create(dagger.MembersInjector<AdResponseHandler> m) { return com.vungle.publisher.inject.Injector.made(AdResponseHandler::new, m); } }
