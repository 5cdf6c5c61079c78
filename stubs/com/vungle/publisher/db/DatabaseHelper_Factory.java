// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db;

public final class DatabaseHelper_Factory { public static dagger.internal.Factory<DatabaseHelper> create(dagger.MembersInjector<DatabaseHelper> m, javax.inject.Provider<android.content.Context> c) { return com.vungle.publisher.inject.Injector.made(() -> new DatabaseHelper(c.get()), m); } }
