// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdReport_Factory_Factory { public static dagger.internal.Factory<AdReport.Factory> create(dagger.MembersInjector<AdReport.Factory> m) { return com.vungle.publisher.inject.Injector.made(AdReport.Factory::new, m); } }
