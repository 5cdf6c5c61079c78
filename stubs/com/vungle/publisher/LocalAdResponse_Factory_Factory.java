// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class LocalAdResponse_Factory_Factory { public static dagger.internal.Factory<LocalAdResponse.Factory> create(dagger.MembersInjector<LocalAdResponse.Factory> m) { return com.vungle.publisher.inject.Injector.made(LocalAdResponse.Factory::new, m); } }
