// Stand-in for Vungle's type of this name.
package com.vungle.publisher.inject;

public final class EndpointModule_ProvideIngestBaseUrlFactory { public static dagger.internal.Factory<String> create(com.vungle.publisher.inject.EndpointModule m) { return m::provideIngestBaseUrl; } }
