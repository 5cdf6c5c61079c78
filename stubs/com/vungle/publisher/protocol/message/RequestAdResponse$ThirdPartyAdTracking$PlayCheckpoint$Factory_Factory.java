// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol.message;

public final class RequestAdResponse$ThirdPartyAdTracking$PlayCheckpoint$Factory_Factory { public static dagger.internal.Factory<RequestAdResponse.ThirdPartyAdTracking.PlayCheckpoint.Factory> create(dagger.MembersInjector<RequestAdResponse.ThirdPartyAdTracking.PlayCheckpoint.Factory> m) { return com.vungle.publisher.inject.Injector.made(RequestAdResponse.ThirdPartyAdTracking.PlayCheckpoint.Factory::new, m); } }
