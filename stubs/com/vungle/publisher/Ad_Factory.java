// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class Ad_Factory { public static dagger.internal.Factory<Ad> create(dagger.MembersInjector<Ad> m) { return com.vungle.publisher.inject.Injector.made(Ad::new, m); } }
