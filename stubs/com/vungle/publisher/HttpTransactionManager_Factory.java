// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class HttpTransactionManager_Factory { public static dagger.internal.Factory<HttpTransactionManager> create(dagger.MembersInjector<HttpTransactionManager> m) { return com.vungle.publisher.inject.Injector.made(HttpTransactionManager::new, m); } }
