// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db.model;

public final class LocalAd_Factory { public static dagger.internal.Factory<LocalAd> create(dagger.MembersInjector<LocalAd> m) { return com.vungle.publisher.inject.Injector.made(LocalAd::new, m); } }
