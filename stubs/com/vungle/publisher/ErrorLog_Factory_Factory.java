// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ErrorLog_Factory_Factory { public static dagger.internal.Factory<ErrorLog.Factory> create(dagger.MembersInjector<ErrorLog.Factory> m) { return com.vungle.publisher.inject.Injector.made(ErrorLog.Factory::new, m); } }
