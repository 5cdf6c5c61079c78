// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol.message;

public final class RequestLocalAd$Factory_Factory { public static dagger.internal.Factory<RequestLocalAd.Factory> create(dagger.MembersInjector<RequestLocalAd.Factory> m) { return com.vungle.publisher.inject.Injector.made(RequestLocalAd.Factory::new, m); } }
