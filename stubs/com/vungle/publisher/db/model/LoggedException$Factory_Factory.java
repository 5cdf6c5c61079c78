// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db.model;

public final class LoggedException$Factory_Factory { public static dagger.internal.Factory<LoggedException.Factory> create(dagger.MembersInjector<LoggedException.Factory> m) { return com.vungle.publisher.inject.Injector.made(LoggedException.Factory::new, m); } }
