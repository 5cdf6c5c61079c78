// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db.model;

public final class LocalArchive$Factory_Factory { public static dagger.internal.Factory<LocalArchive.Factory> create(dagger.MembersInjector<LocalArchive.Factory> m) { return com.vungle.publisher.inject.Injector.made(LocalArchive.Factory::new, m); } }
