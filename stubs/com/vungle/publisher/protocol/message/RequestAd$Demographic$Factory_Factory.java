// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol.message;

public final class RequestAd$Demographic$Factory_Factory { public static dagger.internal.Factory<RequestAd.Demographic.Factory> create(dagger.MembersInjector<RequestAd.Demographic.Factory> m) { return com.vungle.publisher.inject.Injector.made(RequestAd.Demographic.Factory::new, m); } }
