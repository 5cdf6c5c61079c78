// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db.model;

public final class AdReport$Factory_Factory { public static dagger.internal.Factory<AdReport.Factory> create(dagger.MembersInjector<AdReport.Factory> m) { return com.vungle.publisher.inject.Injector.made(AdReport.Factory::new, m); } }
