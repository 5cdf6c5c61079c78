// Stand-in for Vungle's type of this name.
package com.vungle.publisher.inject;

/**
 * Ignores m, unlike Dagger, whose factory calls the module's provides method.
 */
public final class CoreModule_ProvideGoogleAggregateDetailedLocationProviderFactory { public static dagger.internal.Factory<com.vungle.publisher.DetailedLocationProvider> create(com.vungle.publisher.CoreModule m, javax.inject.Provider<com.vungle.publisher.GoogleAggregateDetailedLocationProvider> a) { return a::get; } }
