// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db.model;

public final class ArchiveEntry$Factory_Factory { public static dagger.internal.Factory<ArchiveEntry.Factory> create(dagger.MembersInjector<ArchiveEntry.Factory> m) { return com.vungle.publisher.inject.Injector.made(ArchiveEntry.Factory::new, m); } }
