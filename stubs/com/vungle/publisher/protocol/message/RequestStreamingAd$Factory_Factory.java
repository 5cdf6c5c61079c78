// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol.message;

public final class RequestStreamingAd$Factory_Factory { public static dagger.internal.Factory<RequestStreamingAd.Factory> create(dagger.MembersInjector<RequestStreamingAd.Factory> m) { return com.vungle.publisher.inject.Injector.made(RequestStreamingAd.Factory::new, m); } }
