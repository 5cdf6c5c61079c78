/*
 * Adapts the Oneway interstitial SDK to the shared adapter interface. onCreate sets up the SDK
 * through OnewayManager and registers one listener, which sets isLoaded when an ad is ready and
 * forwards show, click and close events to the most recent show callback. reloadInterstitialAdvert
 * only stores the callback that onAdReady later reports to.
 */
package com.pritetor.adapter.interstitial;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.pritetor.sdk.oneway.OnewayManager;
import com.drateno.advert.interstitial.InterstitialAdapterBase;
import com.drateno.advert.interstitial.InterstitialCallback;
import com.drateno.advert.interstitial.InterstitialReloadCallback;

import mobi.oneway.sdk.OWInterstitialAd;
import mobi.oneway.sdk.OWInterstitialAdListener;
import mobi.oneway.sdk.OnewayAdCloseType;
import mobi.oneway.sdk.OnewaySdkError;

public class AdvertAdapteroneway extends InterstitialAdapterBase {
    private InterstitialReloadCallback callback;
    private InterstitialCallback interstitialCallback;
    /**
     * Set by onAdReady and cleared on every show attempt, whether it succeeds or not.
     */
    private boolean isLoaded;

    @Override
    public String getAdvertCode() {
        return "Oneway";
    }

    @Override
    public void validateAdsAdapter(Activity activity) {
        OnewayManager.getInstance().validate(activity);
    }

    /**
     * Registered once in onCreate; it reads callback and interstitialCallback when each event
     * fires, so it reports to whichever callbacks were stored last.
     */
    private OWInterstitialAdListener interstitialAdListener = new OWInterstitialAdListener() {
        @Override
        public void onAdReady() {
            isLoaded = true;
            if (callback != null) {
                callback.onResult(1, getAdvertCode());
            }
        }

        @Override
        public void onAdShow(String adId) {
            if (interstitialCallback != null) {
                // Uses the same event codes as the AdMob adapter: 4 when shown, 2 on click, 0 on
                // close.
                interstitialCallback.onEvent(4, getAdvertCode());
            }

        }

        @Override
        public void onAdClick(String adId) {
            if (interstitialCallback != null) {
                interstitialCallback.onEvent(2, getAdvertCode());
            }
        }

        @Override
        public void onAdClose(String adId, OnewayAdCloseType type) {
            if (interstitialCallback != null) {
                interstitialCallback.onEvent(0, getAdvertCode());
            }
        }

        @Override
        public void onSdkError(OnewaySdkError error, String message) {

        }
    };

    @Override
    public void onCreateApplication(Application application) {
    }

    @Override
    public void onCreate(Activity activity) {
        OnewayManager.getInstance().onCreate(activity);
        // 初始化Load请求的回调
        OWInterstitialAd.init(interstitialAdListener);
    }

    @Override
    public void onStart(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    public void onRestart(Activity activity) {
    }

    @Override
    public void onStop(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onNewIntent(Activity activity, Intent intent) {
    }

    @Override
    public void showInterstitialAdvert(Activity activity, InterstitialCallback interstitialCallback) {
        this.interstitialCallback = interstitialCallback;
        // Both the local flag and the SDK's isReady must be true; after one show clears isLoaded,
        // a second show errors even if the SDK still reports ready.
        if (isLoaded && OWInterstitialAd.isReady()) {
            OWInterstitialAd.show(activity);
        } else {
            interstitialCallback.onError(2, "未成功预加载", getAdvertCode());
        }
        // Cleared unconditionally, so a second show without a new onAdReady reports an error.
        isLoaded = false;
    }

    @Override
    public void reloadInterstitialAdvert(Activity activity, InterstitialReloadCallback callback) {
        // No ad is requested here; the stored callback is reached only when the SDK's listener
        // fires onAdReady.
        this.callback = callback;

    }

    @Override
    public boolean interstitialAdvertIsLoaded(Activity activity) {
        // Reflects only the local flag, not OWInterstitialAd.isReady().
        return isLoaded;
    }
}
