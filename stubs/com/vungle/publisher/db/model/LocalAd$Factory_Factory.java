// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db.model;

public final class LocalAd$Factory_Factory { public static dagger.internal.Factory<LocalAd.Factory> create(dagger.MembersInjector<LocalAd.Factory> m) { return com.vungle.publisher.inject.Injector.made(LocalAd.Factory::new, m); } }
