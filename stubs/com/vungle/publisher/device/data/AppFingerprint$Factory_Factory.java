// Stand-in for Vungle's type of this name.
package com.vungle.publisher.device.data;

public final class AppFingerprint$Factory_Factory { public static dagger.internal.Factory<AppFingerprint.Factory> create(dagger.MembersInjector<AppFingerprint.Factory> m) { return com.vungle.publisher.inject.Injector.made(AppFingerprint.Factory::new, m); } }
