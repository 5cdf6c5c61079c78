// Stand-in for Vungle's type of this name.
package com.vungle.publisher.inject;

public final class CoreModule_ProvideLocationFactory { public static dagger.internal.Factory<com.vungle.publisher.Location> create(com.vungle.publisher.CoreModule m, javax.inject.Provider<com.vungle.publisher.location.AndroidLocation> a) { return a::get; } }
