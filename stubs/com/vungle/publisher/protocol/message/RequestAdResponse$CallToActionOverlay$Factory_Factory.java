// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol.message;

public final class RequestAdResponse$CallToActionOverlay$Factory_Factory { public static dagger.internal.Factory<RequestAdResponse.CallToActionOverlay.Factory> create(dagger.MembersInjector<RequestAdResponse.CallToActionOverlay.Factory> m) { return com.vungle.publisher.inject.Injector.made(RequestAdResponse.CallToActionOverlay.Factory::new, m); } }
