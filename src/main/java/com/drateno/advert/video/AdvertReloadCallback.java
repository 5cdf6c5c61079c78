/*
 * Receives a load result code along with the advert code it concerns.
 */
package com.drateno.advert.video;

/**
 * The result of a video load: 1 loaded, 2 failed.
 */
public interface AdvertReloadCallback {

    void onReloadResult(int result, String advertCode);
}
