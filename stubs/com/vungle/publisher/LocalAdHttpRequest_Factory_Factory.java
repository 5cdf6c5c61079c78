// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class LocalAdHttpRequest_Factory_Factory { public static dagger.internal.Factory<LocalAdHttpRequest.Factory> create(dagger.MembersInjector<LocalAdHttpRequest.Factory> m) { return com.vungle.publisher.inject.Injector.made(LocalAdHttpRequest.Factory::new, m); } }
