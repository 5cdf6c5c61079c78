// Vungle stand-in.
package com.vungle.publisher;

public final class DeviceStatusInfo_MembersInjector extends com.vungle.publisher.inject.Injector {}
