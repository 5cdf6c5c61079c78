// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class StorageFile_Factory_Factory { public static dagger.internal.Factory<StorageFile.Factory> create(dagger.MembersInjector<StorageFile.Factory> m) { return com.vungle.publisher.inject.Injector.made(StorageFile.Factory::new, m); } }
