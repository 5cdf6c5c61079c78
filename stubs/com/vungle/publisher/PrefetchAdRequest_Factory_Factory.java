// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class PrefetchAdRequest_Factory_Factory { public static dagger.internal.Factory<PrefetchAdRequest.Factory> create(dagger.MembersInjector<PrefetchAdRequest.Factory> m) { return com.vungle.publisher.inject.Injector.made(PrefetchAdRequest.Factory::new, m); } }
