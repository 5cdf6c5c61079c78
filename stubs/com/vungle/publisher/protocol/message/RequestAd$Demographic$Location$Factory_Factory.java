// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol.message;

public final class RequestAd$Demographic$Location$Factory_Factory { public static dagger.internal.Factory<RequestAd.Demographic.Location.Factory> create(dagger.MembersInjector<RequestAd.Demographic.Location.Factory> m) { return com.vungle.publisher.inject.Injector.made(RequestAd.Demographic.Location.Factory::new, m); } }
