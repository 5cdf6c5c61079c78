// Stand-in for Vungle's type of this name.
package com.vungle.publisher.ad;

public final class AdPreparer_Factory { public static dagger.internal.Factory<AdPreparer> create(dagger.MembersInjector<AdPreparer> m) { return com.vungle.publisher.inject.Injector.made(AdPreparer::new, m); } }
