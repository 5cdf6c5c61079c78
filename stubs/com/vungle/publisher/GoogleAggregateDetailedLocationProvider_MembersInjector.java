// Vungle stand-in.
package com.vungle.publisher;

public final class GoogleAggregateDetailedLocationProvider_MembersInjector extends com.vungle.publisher.inject.Injector {}
