// Vungle stand-in.
package com.vungle.publisher;

public final class RequestAd$DeviceInfo$Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}
