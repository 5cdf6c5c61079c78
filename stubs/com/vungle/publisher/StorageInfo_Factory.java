// Vungle stand-in.
package com.vungle.publisher;

public final class StorageInfo_Factory { public static dagger.internal.Factory<StorageInfo> create(dagger.MembersInjector<StorageInfo> m) { return com.vungle.publisher.inject.Injector.made(StorageInfo::new, m); } }
