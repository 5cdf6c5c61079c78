// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db.model;

public final class ArchiveEntry_Factory { public static dagger.internal.Factory<ArchiveEntry> create(dagger.MembersInjector<ArchiveEntry> m) { return com.vungle.publisher.inject.Injector.made(ArchiveEntry::new, m); } }
