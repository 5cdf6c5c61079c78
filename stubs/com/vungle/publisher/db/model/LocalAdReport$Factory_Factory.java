// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db.model;

public final class LocalAdReport$Factory_Factory { public static dagger.internal.Factory<LocalAdReport.Factory> create(dagger.MembersInjector<LocalAdReport.Factory> m) { return com.vungle.publisher.inject.Injector.made(LocalAdReport.Factory::new, m); } }
