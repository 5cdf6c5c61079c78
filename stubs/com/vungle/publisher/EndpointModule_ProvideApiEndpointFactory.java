// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class EndpointModule_ProvideApiEndpointFactory { public static dagger.internal.Factory<String> create(com.vungle.publisher.inject.EndpointModule m) { return m::provideApiEndpoint; } }
