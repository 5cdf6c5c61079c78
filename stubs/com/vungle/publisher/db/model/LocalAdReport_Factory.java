// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db.model;

public final class LocalAdReport_Factory { public static dagger.internal.Factory<LocalAdReport> create(dagger.MembersInjector<LocalAdReport> m) { return com.vungle.publisher.inject.Injector.made(LocalAdReport::new, m); } }
