// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdPlay_Factory { public static dagger.internal.Factory<AdPlay> create(dagger.MembersInjector<AdPlay> m) { return com.vungle.publisher.inject.Injector.made(AdPlay::new, m); } }
