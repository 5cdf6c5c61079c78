// Vungle stand-in.
package com.vungle.publisher;

public final class AdvertisingDeviceIdStrategy_MembersInjector extends com.vungle.publisher.inject.Injector {}
