// Stand-in for Vungle's type of this name.
package com.vungle.publisher.net.http;

public final class AppFingerprintHttpTransactionFactory_Factory { public static dagger.internal.Factory<AppFingerprintHttpTransactionFactory> create(dagger.MembersInjector<AppFingerprintHttpTransactionFactory> m) { return com.vungle.publisher.inject.Injector.made(AppFingerprintHttpTransactionFactory::new, m); } }
