// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class EndpointModule_ProvideReportEndpointFactory { public static dagger.internal.Factory<String> create(com.vungle.publisher.inject.EndpointModule m) { return m::provideReportEndpoint; } }
