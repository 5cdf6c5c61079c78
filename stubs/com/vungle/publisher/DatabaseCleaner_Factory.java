// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class DatabaseCleaner_Factory { public static dagger.internal.Factory<DatabaseCleaner> create(dagger.MembersInjector<DatabaseCleaner> m) { return com.vungle.publisher.inject.Injector.made(DatabaseCleaner::new, m); } }
