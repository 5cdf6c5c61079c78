// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db;

public final class DatabaseBroadcastReceiver_Factory { public static dagger.internal.Factory<DatabaseBroadcastReceiver> create(dagger.MembersInjector<DatabaseBroadcastReceiver> m) { return com.vungle.publisher.inject.Injector.made(DatabaseBroadcastReceiver::new, m); } }
