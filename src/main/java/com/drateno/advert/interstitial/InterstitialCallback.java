/*
 * Yodo1Advert ignores events other than 0, 2 and 4, and maps errors through AdErrorCode.of.
 */
package com.drateno.advert.interstitial;

/**
 * What an interstitial adapter reports about a show: events 0 closed, 2 clicked, 4 shown; an error
 * with its code (2: not loaded).
 */
public interface InterstitialCallback {

    void onError(int code, String message, String advertCode);

    void onEvent(int event, String advertCode);
}
