// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db.model;

public final class LocalViewableDelegate$Factory_Factory { public static dagger.internal.Factory<LocalViewableDelegate.Factory> create(dagger.MembersInjector<LocalViewableDelegate.Factory> m) { return com.vungle.publisher.inject.Injector.made(LocalViewableDelegate.Factory::new, m); } }
