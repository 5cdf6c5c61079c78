// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdRequestManager_Factory { public static dagger.internal.Factory<AdRequestManager> create(dagger.MembersInjector<AdRequestManager> m) { return com.vungle.publisher.inject.Injector.made(AdRequestManager::new, m); } }
