/*
 * Adds onError to the inherited events. AdErrorCode.of maps code 0 to SHOW_FAILED and any other
 * code to NOT_LOADED.
 */
package com.drateno.advert.adapter;

/**
 * What a video adapter reports about a show: the events of {@link com.drateno.advert.video.AdvertCallback}
 * and an error with its code (2: not loaded).
 */
public interface AdvertCallback extends com.drateno.advert.video.AdvertCallback {

    void onError(int code, String message, String advertCode);
}
