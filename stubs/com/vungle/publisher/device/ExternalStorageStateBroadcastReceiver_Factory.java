// Stand-in for Vungle's type of this name.
package com.vungle.publisher.device;

public final class ExternalStorageStateBroadcastReceiver_Factory { public static dagger.internal.Factory<ExternalStorageStateBroadcastReceiver> create(dagger.MembersInjector<ExternalStorageStateBroadcastReceiver> m) { return com.vungle.publisher.inject.Injector.made(ExternalStorageStateBroadcastReceiver::new, m); } }
