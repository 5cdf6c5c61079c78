// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol.message;

public final class RequestStreamingAdResponse$Factory_Factory { public static dagger.internal.Factory<RequestStreamingAdResponse.Factory> create(dagger.MembersInjector<RequestStreamingAdResponse.Factory> m) { return com.vungle.publisher.inject.Injector.made(RequestStreamingAdResponse.Factory::new, m); } }
