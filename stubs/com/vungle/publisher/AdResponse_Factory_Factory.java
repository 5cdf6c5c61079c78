// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdResponse_Factory_Factory { public static dagger.internal.Factory<AdResponse.Factory> create(dagger.MembersInjector<AdResponse.Factory> m) { return com.vungle.publisher.inject.Injector.made(AdResponse.Factory::new, m); } }
