// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class Ad_Factory_Factory { public static dagger.internal.Factory<Ad.Factory> create(dagger.MembersInjector<Ad.Factory> m) { return com.vungle.publisher.inject.Injector.made(Ad.Factory::new, m); } }
