// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdCleaner_Factory { public static dagger.internal.Factory<AdCleaner> create(dagger.MembersInjector<AdCleaner> m) { return com.vungle.publisher.inject.Injector.made(AdCleaner::new, m); } }
