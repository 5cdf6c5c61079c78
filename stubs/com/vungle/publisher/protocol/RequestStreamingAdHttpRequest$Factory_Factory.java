// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol;

public final class RequestStreamingAdHttpRequest$Factory_Factory { public static dagger.internal.Factory<RequestStreamingAdHttpRequest.Factory> create(dagger.MembersInjector<RequestStreamingAdHttpRequest.Factory> m) { return com.vungle.publisher.inject.Injector.made(RequestStreamingAdHttpRequest.Factory::new, m); } }
