// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class LocalAdRequest_Factory_Factory { public static dagger.internal.Factory<LocalAdRequest.Factory> create(dagger.MembersInjector<LocalAdRequest.Factory> m) { return com.vungle.publisher.inject.Injector.made(LocalAdRequest.Factory::new, m); } }
