// Vungle stand-in.
package com.vungle.publisher;

public final class DeviceIdFetcher_MembersInjector extends com.vungle.publisher.inject.Injector {}
