// Stand-in for Vungle's type of this name.
package com.vungle.publisher.device.data;

public final class AppFingerprint_Factory { public static dagger.internal.Factory<AppFingerprint> create(dagger.MembersInjector<AppFingerprint> m) { return com.vungle.publisher.inject.Injector.made(AppFingerprint::new, m); } }
