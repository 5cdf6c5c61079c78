// Stand-in for Vungle's type of this name.
package com.vungle.publisher.ad;

public final class AdManager$PlayAdEventListener_Factory { public static dagger.internal.Factory<AdManager.PlayAdEventListener> create(dagger.MembersInjector<AdManager.PlayAdEventListener> m) { return com.vungle.publisher.inject.Injector.made(AdManager.PlayAdEventListener::new, m); } }
