// Stand-in for Vungle's type of this name.
package com.vungle.publisher.net.http;

public final class AppFingerprintHttpRequest$Factory_Factory { public static dagger.internal.Factory<AppFingerprintHttpRequest.Factory> create(dagger.MembersInjector<AppFingerprintHttpRequest.Factory> m) { return com.vungle.publisher.inject.Injector.made(AppFingerprintHttpRequest.Factory::new, m); } }
