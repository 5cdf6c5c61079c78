/*
 * Yodo1Advert maps an adapter's events 4, 2 and 0 to shown, clicked and closed, and any error to
 * failed.
 */
package com.drateno.advert.callback;

import com.drateno.advert.entity.AdErrorCode;

/**
 * The game's listener for an interstitial show.
 */
public interface InterstitialCallback {

    void onInterstitialClosed();

    void onInterstitialShowSucceeded();

    void onInterstitialShowFailed(AdErrorCode failure);

    void onInterstitialClicked();
}
