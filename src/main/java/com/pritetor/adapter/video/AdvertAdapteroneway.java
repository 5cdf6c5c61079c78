/*
 * Connects the shared advert adapter contract to the Oneway rewarded-video SDK, whose static
 * OWRewardedAd API is started in onCreate with the listener held in a field. Readiness is tracked
 * in isLoaded, which only the listener sets to true and which showVideoAdvert clears after each
 * attempt. Both callbacks are kept in fields so that the listener can report back: reloadCallback
 * receives the loaded notice from onAdReady, and adCallback receives the show, reward and close
 * events. onCreate must run before reloads or shows can take effect, because the listener is
 * attached there.
 */
package com.pritetor.adapter.video;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.drateno.advert.adapter.AdvertAdapter;
import com.drateno.advert.adapter.AdvertCallback;
import com.drateno.advert.adapter.AdvertReloadCallback;
import com.drateno.util.log.Logger;
import com.pritetor.sdk.oneway.OnewayConfig;
import com.pritetor.sdk.oneway.OnewayManager;

import mobi.oneway.sdk.OWRewardedAd;
import mobi.oneway.sdk.OWRewardedAdListener;
import mobi.oneway.sdk.OnewayAdCloseType;
import mobi.oneway.sdk.OnewaySdkError;

public class AdvertAdapteroneway extends AdvertAdapter {
    /**
     * Only onAdReady sets this to true, and every showVideoAdvert that passes the publish ID check
     * resets it, so each ready event allows at most one show.
     */
    private boolean isLoaded;
    private AdvertReloadCallback reloadCallback;
    private AdvertCallback adCallback;

    @Override
    public void showVideoAdvert(Activity activity, AdvertCallback callback) {
        // The callback is stored before any check, so the listener's later show and close events
        // reach the most recent caller even if this call fails.
        adCallback = callback;
        if (TextUtils.isEmpty(OnewayConfig.publishId)) {
            Logger.warn("AdvertAdapterOneway, video PUBLISH_ID is null");
            callback.onError(2, "未获取到PUBLISH_ID", getAdvertCode());
            return;
        }
        // The local flag and the SDK's own readiness must both hold; otherwise the caller gets
        // error 2 at once.
        if (isLoaded && OWRewardedAd.isReady()) {
            OWRewardedAd.show(activity);
        } else {
            callback.onError(2, "未成功预加载", getAdvertCode());
        }
        isLoaded = false;
    }

    @Override
    public void reloadVideoAdvert(Activity activity, AdvertReloadCallback reloadCallback) {
        // Only the callback is recorded and no load is requested, so the callback fires when the
        // listener next receives onAdReady.
        this.reloadCallback = reloadCallback;
    }

    @Override
    public boolean videoAdvertIsLoaded(Activity activity) {
        return isLoaded;
    }

    @Override
    public String getAdvertCode() {
        return "Oneway";
    }

    @Override
    public void validateAdsAdapter(Activity activity) {
        OnewayManager.getInstance().validate(activity);
    }

    @Override
    public void onCreateApplication(Application application) {

    }

    @Override
    public void onCreate(Activity activity) {
        OnewayManager.getInstance().onCreate(activity);
        // This registers the listener that drives isLoaded and all callback events, so it must
        // happen before any ad can become ready.
        OWRewardedAd.init(rewardedAdListener);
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

    private OWRewardedAdListener rewardedAdListener = new OWRewardedAdListener() {
        @Override
        public void onAdReady() {
            isLoaded = true;
            Logger.debug("AdvertAdapterOnyway.onAdReady");
            if (reloadCallback != null) {
                // Sends 1 to the last callback given to reloadVideoAdvert; if none was given yet,
                // the ready state is still kept in isLoaded.
                reloadCallback.onAdLoaded(1, getAdvertCode());
            }
        }

        @Override
        public void onAdShow(String s) {
            Logger.debug("AdvertAdapterOnyway.onAdShow");
            if (adCallback != null) {
                adCallback.onEvent(4, getAdvertCode());
            }
        }

        @Override
        public void onAdClick(String s) {

        }

        @Override
        public void onAdClose(String s, OnewayAdCloseType onewayAdCloseType) {
            Logger.debug("AdvertAdapterOnyway.onAdFinish : " + s);
            // Reward event 5 is sent before close event 0 only when the video was watched to the end.
            if (adCallback != null) {
                if (onewayAdCloseType == OnewayAdCloseType.COMPLETED) {
                    adCallback.onEvent(5, getAdvertCode());
                }
                adCallback.onEvent(0, getAdvertCode());
            }
        }

        @Override
        public void onSdkError(OnewaySdkError onewaySdkError, String s) {
            // SDK errors are only logged, and neither stored callback is notified.
            Logger.error("AdvertAdapterOnyway.onSdkError : " + s);
        }
    };
}
