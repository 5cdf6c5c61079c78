// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class PrefetchAdHttpRequest_Factory_Factory { public static dagger.internal.Factory<PrefetchAdHttpRequest.Factory> create(dagger.MembersInjector<PrefetchAdHttpRequest.Factory> m) { return com.vungle.publisher.inject.Injector.made(PrefetchAdHttpRequest.Factory::new, m); } }
