// Stand-in for Vungle's type of this name.
package com.vungle.publisher.location;

public final class GoogleAggregateDetailedLocationProvider_Factory { public static dagger.internal.Factory<com.vungle.publisher.GoogleAggregateDetailedLocationProvider> create(dagger.MembersInjector<com.vungle.publisher.GoogleAggregateDetailedLocationProvider> m) { return com.vungle.publisher.inject.Injector.made(com.vungle.publisher.GoogleAggregateDetailedLocationProvider::new, m); } }
