// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol;

public final class UnfilledAdHttpRequest$Factory_Factory { public static dagger.internal.Factory<UnfilledAdHttpRequest.Factory> create(dagger.MembersInjector<UnfilledAdHttpRequest.Factory> m) { return com.vungle.publisher.inject.Injector.made(UnfilledAdHttpRequest.Factory::new, m); } }
