// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class StorageFile_Factory { public static dagger.internal.Factory<StorageFile> create(dagger.MembersInjector<StorageFile> m) { return com.vungle.publisher.inject.Injector.made(StorageFile::new, m); } }
