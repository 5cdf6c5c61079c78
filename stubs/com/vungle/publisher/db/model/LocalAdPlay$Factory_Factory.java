// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db.model;

public final class LocalAdPlay$Factory_Factory { public static dagger.internal.Factory<LocalAdPlay.Factory> create(dagger.MembersInjector<LocalAdPlay.Factory> m) { return com.vungle.publisher.inject.Injector.made(LocalAdPlay.Factory::new, m); } }
