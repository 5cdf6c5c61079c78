// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db.model;

public final class LocalArchive_Factory { public static dagger.internal.Factory<LocalArchive> create(dagger.MembersInjector<LocalArchive> m) { return com.vungle.publisher.inject.Injector.made(LocalArchive::new, m); } }
