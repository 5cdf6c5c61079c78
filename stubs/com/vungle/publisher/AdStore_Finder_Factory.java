// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdStore_Finder_Factory { public static dagger.internal.Factory<AdStore.Finder> create(dagger.MembersInjector<AdStore.Finder> m) { return com.vungle.publisher.inject.Injector.made(AdStore.Finder::new, m); } }
