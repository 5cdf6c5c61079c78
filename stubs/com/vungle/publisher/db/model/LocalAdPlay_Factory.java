// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db.model;

public final class LocalAdPlay_Factory { public static dagger.internal.Factory<LocalAdPlay> create(dagger.MembersInjector<LocalAdPlay> m) { return com.vungle.publisher.inject.Injector.made(LocalAdPlay::new, m); } }
