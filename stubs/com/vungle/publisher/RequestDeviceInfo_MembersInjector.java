// Vungle stand-in.
package com.vungle.publisher;

public final class RequestDeviceInfo_MembersInjector extends com.vungle.publisher.inject.Injector {}
