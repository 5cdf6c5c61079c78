/*
 * Stand-in for Google Mobile Ads' interstitial (the pre-20 API): a load with an ad unit id succeeds
 * on the main looper, one without fails; show() puts up the stand-in ad screen and reports it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.sysato.standin.AdScreen;

public final class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener = new AdListener() {
    };
    private boolean loading;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Without an ad unit id the listener gets ERROR_CODE_INVALID_REQUEST, whereas the library
     * throws IllegalStateException when the unit id is unset.
     */
    public void loadAd(AdRequest request) {
        if (loading || loaded) return;
        loading = true;
        StandInAd.load(adUnitId, new StandInAd.Load() {
            @Override
            public void done(int errorCode) {
                loading = false;
                loaded = errorCode < 0;
                if (loaded) listener.onAdLoaded();
                else listener.onAdFailedToLoad(errorCode);
            }
        });
    }

    public void show() {
        if (!loaded) {
            Log.w("Ads", "interstitial " + adUnitId + " is not loaded");
            return;
        }
        loaded = false;
        AdScreen.show(context, "AdMob interstitial " + adUnitId, false, new AdScreen.Listener() {
            @Override
            public void onClick() {
                listener.onAdLeftApplication();
            }

            @Override
            public void onWatched() {
            }

            @Override
            public void onClose(boolean watched) {
                listener.onAdClosed();
            }
        });
        listener.onAdOpened();
    }
}
