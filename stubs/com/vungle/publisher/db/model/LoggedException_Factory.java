// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db.model;

public final class LoggedException_Factory { public static dagger.internal.Factory<LoggedException> create(dagger.MembersInjector<LoggedException> m) { return com.vungle.publisher.inject.Injector.made(LoggedException::new, m); } }
