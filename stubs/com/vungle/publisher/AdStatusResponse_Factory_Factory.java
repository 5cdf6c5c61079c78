// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdStatusResponse_Factory_Factory { public static dagger.internal.Factory<AdStatusResponse.Factory> create(dagger.MembersInjector<AdStatusResponse.Factory> m) { return com.vungle.publisher.inject.Injector.made(AdStatusResponse.Factory::new, m); } }
