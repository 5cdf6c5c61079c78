// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol.message;

public final class RequestConfigResponse$Factory_Factory { public static dagger.internal.Factory<RequestConfigResponse.Factory> create(dagger.MembersInjector<RequestConfigResponse.Factory> m) { return com.vungle.publisher.inject.Injector.made(RequestConfigResponse.Factory::new, m); } }
