// Stand-in for Vungle's type of this name.
package com.vungle.publisher.exception;

public final class ExceptionManager_Factory { public static dagger.internal.Factory<ExceptionManager> create(dagger.MembersInjector<ExceptionManager> m) { return com.vungle.publisher.inject.Injector.made(ExceptionManager::new, m); } }
