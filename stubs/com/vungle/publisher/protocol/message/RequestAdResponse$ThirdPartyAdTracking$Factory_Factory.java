// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol.message;

public final class RequestAdResponse$ThirdPartyAdTracking$Factory_Factory { public static dagger.internal.Factory<RequestAdResponse.ThirdPartyAdTracking.Factory> create(dagger.MembersInjector<RequestAdResponse.ThirdPartyAdTracking.Factory> m) { return com.vungle.publisher.inject.Injector.made(RequestAdResponse.ThirdPartyAdTracking.Factory::new, m); } }
