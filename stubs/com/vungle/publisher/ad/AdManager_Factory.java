// Stand-in for Vungle's type of this name.
package com.vungle.publisher.ad;

public final class AdManager_Factory { public static dagger.internal.Factory<AdManager> create(dagger.MembersInjector<AdManager> m) { return com.vungle.publisher.inject.Injector.made(AdManager::new, m); } }
