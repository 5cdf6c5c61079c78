// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db.model;

public final class LocalViewableDelegate_Factory { public static dagger.internal.Factory<LocalViewableDelegate> create(dagger.MembersInjector<LocalViewableDelegate> m) { return com.vungle.publisher.inject.Injector.made(LocalViewableDelegate::new, m); } }
