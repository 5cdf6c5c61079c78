// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdDetailsEvent_Factory { public static dagger.internal.Factory<AdDetailsEvent> create(dagger.MembersInjector<AdDetailsEvent> m) { return com.vungle.publisher.inject.Injector.made(AdDetailsEvent::new, m); } }
