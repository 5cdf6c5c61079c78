// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ErrorLog_Factory { public static dagger.internal.Factory<ErrorLog> create(dagger.MembersInjector<ErrorLog> m) { return com.vungle.publisher.inject.Injector.made(ErrorLog::new, m); } }
