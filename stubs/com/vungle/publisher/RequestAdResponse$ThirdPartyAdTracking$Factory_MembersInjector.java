// Vungle stand-in.
package com.vungle.publisher;

public final class RequestAdResponse$ThirdPartyAdTracking$Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}
