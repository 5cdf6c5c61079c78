// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdEventListener_Factory { public static dagger.internal.Factory<AdEventListener> create(dagger.MembersInjector<AdEventListener> m) { return com.vungle.publisher.inject.Injector.made(AdEventListener::new, m); } }
