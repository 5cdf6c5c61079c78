/*
 * Plain holder for an ad's impression URIs and its linear creative. VASTProviderAd checks the
 * creative for null before reading it.
 */
package com.evriria.sdk.model.vast;

import java.util.List;

/** A VAST ad, inline or wrapper: its impression URIs and its linear creative. */
public class Ad {
    private final List<String> impressionUris;
    private final Creative creative;

    public Ad(List<String> impressionUris, Creative creative) {
        this.impressionUris = impressionUris;
        this.creative = creative;
    }

    public List<String> getImpressionUris() {
        return impressionUris;
    }

    public Creative getCreative() {
        return creative;
    }
}
