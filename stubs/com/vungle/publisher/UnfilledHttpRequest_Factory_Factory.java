// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class UnfilledHttpRequest_Factory_Factory { public static dagger.internal.Factory<UnfilledHttpRequest.Factory> create(dagger.MembersInjector<UnfilledHttpRequest.Factory> m) { return com.vungle.publisher.inject.Injector.made(UnfilledHttpRequest.Factory::new, m); } }
