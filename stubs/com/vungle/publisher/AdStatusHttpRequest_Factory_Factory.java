// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class AdStatusHttpRequest_Factory_Factory { public static dagger.internal.Factory<AdStatusHttpRequest.Factory> create(dagger.MembersInjector<AdStatusHttpRequest.Factory> m) { return com.vungle.publisher.inject.Injector.made(AdStatusHttpRequest.Factory::new, m); } }
