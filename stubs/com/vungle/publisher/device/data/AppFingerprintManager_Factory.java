// Stand-in for Vungle's type of this name.
package com.vungle.publisher.device.data;

public final class AppFingerprintManager_Factory { public static dagger.internal.Factory<AppFingerprintManager> create(dagger.MembersInjector<AppFingerprintManager> m) { return com.vungle.publisher.inject.Injector.made(AppFingerprintManager::new, m); } }
