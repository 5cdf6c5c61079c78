// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdReport_Factory { public static dagger.internal.Factory<AdReport> create(dagger.MembersInjector<AdReport> m) { return com.vungle.publisher.inject.Injector.made(AdReport::new, m); } }
