/*
 * Yodo1Advert loads each adapter at start and again after each close or error. It checks
 * interstitialAdvertIsLoaded before a show and shows through the first loaded adapter in config
 * order.
 */
package com.drateno.advert.interstitial;

import android.app.Activity;

import com.drateno.advert.NetworkAdapter;

/**
 * An interstitial network's adapter: loads, reports ready and shows its interstitial.
 */
public abstract class InterstitialAdapterBase extends NetworkAdapter {

    public abstract void reloadInterstitialAdvert(Activity activity, InterstitialReloadCallback callback);

    public abstract boolean interstitialAdvertIsLoaded(Activity activity);

    public abstract void showInterstitialAdvert(Activity activity, InterstitialCallback callback);
}
