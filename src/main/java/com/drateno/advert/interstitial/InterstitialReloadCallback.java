/*
 * Yodo1Advert only logs this result and does not retry.
 */
package com.drateno.advert.interstitial;

/**
 * The result of an interstitial load: 1 loaded, 0 failed.
 */
public interface InterstitialReloadCallback {

    void onResult(int result, String advertCode);
}
