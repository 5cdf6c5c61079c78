// Stand-in for Vungle's type of this name.
package com.vungle.publisher.ad;

public final class AdManager$PrepareStreamingAdEventListener_Factory { public static dagger.internal.Factory<AdManager.PrepareStreamingAdEventListener> create(dagger.MembersInjector<AdManager.PrepareStreamingAdEventListener> m) { return com.vungle.publisher.inject.Injector.made(AdManager.PrepareStreamingAdEventListener::new, m); } }
