// Stand-in for Vungle's type of this name.
package com.vungle.publisher.net.http;

public final class AppFingerprintHttpResponseHandler_Factory { public static dagger.internal.Factory<AppFingerprintHttpResponseHandler> create(dagger.MembersInjector<AppFingerprintHttpResponseHandler> m) { return com.vungle.publisher.inject.Injector.made(AppFingerprintHttpResponseHandler::new, m); } }
