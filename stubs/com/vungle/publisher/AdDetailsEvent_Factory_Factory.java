// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdDetailsEvent_Factory_Factory { public static dagger.internal.Factory<AdDetailsEvent.Factory> create(dagger.MembersInjector<AdDetailsEvent.Factory> m) { return com.vungle.publisher.inject.Injector.made(AdDetailsEvent.Factory::new, m); } }
