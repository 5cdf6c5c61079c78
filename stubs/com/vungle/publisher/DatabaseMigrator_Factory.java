// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class DatabaseMigrator_Factory { public static dagger.internal.Factory<DatabaseMigrator> create(dagger.MembersInjector<DatabaseMigrator> m) { return com.vungle.publisher.inject.Injector.made(DatabaseMigrator::new, m); } }
