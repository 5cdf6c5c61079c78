// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class BaseAdRequest_Factory_Factory { public static dagger.internal.Factory<BaseAdRequest.Factory> create(dagger.MembersInjector<BaseAdRequest.Factory> m) { return com.vungle.publisher.inject.Injector.made(BaseAdRequest.Factory::new, m); } }
