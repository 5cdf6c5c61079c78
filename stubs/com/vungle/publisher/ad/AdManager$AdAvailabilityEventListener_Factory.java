// Stand-in for Vungle's type of this name.
package com.vungle.publisher.ad;

public final class AdManager$AdAvailabilityEventListener_Factory { public static dagger.internal.Factory<AdManager.AdAvailabilityEventListener> create(dagger.MembersInjector<AdManager.AdAvailabilityEventListener> m) { return com.vungle.publisher.inject.Injector.made(AdManager.AdAvailabilityEventListener::new, m); } }
