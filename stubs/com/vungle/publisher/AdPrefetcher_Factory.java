// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdPrefetcher_Factory { public static dagger.internal.Factory<AdPrefetcher> create(dagger.MembersInjector<AdPrefetcher> m) { return com.vungle.publisher.inject.Injector.made(AdPrefetcher::new, m); } }
