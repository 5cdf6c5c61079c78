// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol.message;

public final class RequestLocalAd$HttpLogEntry$Factory_Factory { public static dagger.internal.Factory<RequestLocalAd.HttpLogEntry.Factory> create(dagger.MembersInjector<RequestLocalAd.HttpLogEntry.Factory> m) { return com.vungle.publisher.inject.Injector.made(RequestLocalAd.HttpLogEntry.Factory::new, m); } }
