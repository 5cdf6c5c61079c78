/*
 * Dagger module that supplies one configurable base URL: every provider method returns the same
 * baseUrl field, which setVungleBaseUrl replaces before returning the module for chaining.
 */
package com.vungle.publisher.inject;

import dagger.Module;
import dagger.Provides;

@Module
public class EndpointModule {
    /**
     * Shared by all five providers and changed only through setVungleBaseUrl.
     */
    private String baseUrl = "";

    @Provides
    String getBaseUrl() {
        return baseUrl;
    }

    @Provides
    public String provideVungleBaseUrl() {
        return baseUrl;
    }

    @Provides
    public String provideIngestBaseUrl() {
        return baseUrl;
    }

    @Provides
    public String provideApiEndpoint() {
        return baseUrl;
    }

    @Provides
    public String provideReportEndpoint() {
        return baseUrl;
    }

    public EndpointModule setVungleBaseUrl(String vungleBaseUrl) {
        baseUrl = vungleBaseUrl;
        return this;
    }

}
