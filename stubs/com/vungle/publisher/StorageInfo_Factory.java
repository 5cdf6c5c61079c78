// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class StorageInfo_Factory { public static dagger.internal.Factory<StorageInfo> create(dagger.MembersInjector<StorageInfo> m) { return com.vungle.publisher.inject.Injector.made(StorageInfo::new, m); } }
