/*
 * Lets a video adapter report a load under either method name.
 */
package com.drateno.advert.adapter;

/**
 * The result of a video load, as {@link com.drateno.advert.video.AdvertReloadCallback}; some
 * adapters report it as onAdLoaded.
 */
public interface AdvertReloadCallback extends com.drateno.advert.video.AdvertReloadCallback {

    /**
     * Forwards unchanged, so implementing onReloadResult alone covers both.
     */
    default void onAdLoaded(int result, String advertCode) {
        onReloadResult(result, advertCode);
    }
}
