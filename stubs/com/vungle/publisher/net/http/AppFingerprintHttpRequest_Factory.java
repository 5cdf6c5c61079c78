// Stand-in for Vungle's type of this name.
package com.vungle.publisher.net.http;

public final class AppFingerprintHttpRequest_Factory { public static dagger.internal.Factory<AppFingerprintHttpRequest> create(dagger.MembersInjector<AppFingerprintHttpRequest> m) { return com.vungle.publisher.inject.Injector.made(AppFingerprintHttpRequest::new, m); } }
