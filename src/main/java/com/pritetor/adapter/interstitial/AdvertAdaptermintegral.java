/*
 * Adapts a Mintegral reward-video handler to the interstitial adapter contract. onCreate
 * initializes the SDK, reads the unit id and the show id from ad config into MintegralConfig, and
 * builds the handler with a listener. Reload asks the handler to load, and show plays the ad when
 * it is ready. The listener turns SDK events into calls on whichever reload and show callbacks
 * were stored last: load success and failure become onResult 1 and 0, and show, click and close
 * become onEvent 4, 2 and 0. onCreate must run first, or reload does nothing and show always
 * reports an error.
 */
package com.pritetor.adapter.interstitial;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.RewardVideoListener;
import com.drateno.advert.config.AdConfigReader;
import com.drateno.advert.interstitial.InterstitialAdapterBase;
import com.drateno.advert.interstitial.InterstitialCallback;
import com.drateno.advert.interstitial.InterstitialReloadCallback;
import com.drateno.util.log.Logger;
import com.pritetor.platform.mintegral.MintegralConfig;
import com.pritetor.platform.mintegral.MintegralManager;

/**
 * Interstitial adapter that uses a Mintegral reward-video handler; the isLoaded flag mirrors the
 * last load result and is cleared on every show attempt.
 */
public class AdvertAdaptermintegral extends InterstitialAdapterBase {
    /**
     * Replaced on every reload call; the listener reads it when a load finishes, so results go to
     * the most recent caller.
     */
    private InterstitialReloadCallback callback;
    private boolean isLoaded = false;
    /**
     * Null until the first show call; listener events that arrive before then are dropped by the
     * null checks.
     */
    private InterstitialCallback interstitialCallback;
    /**
     * Stays null when onCreate stops early, which is why reload and show both check it.
     */
    private MTGRewardVideoHandler mMvRewardVideoHandler;
    @Override
    public void showInterstitialAdvert(Activity activity, final InterstitialCallback interstitialCallback) {
        this.interstitialCallback = interstitialCallback;
        Logger.info("Mobvista showInterstitialAdvert");
        // Both a created handler and isReady() are required; the handler is null when onCreate
        // found an id missing.
        if (mMvRewardVideoHandler != null && mMvRewardVideoHandler.isReady()) {
            mMvRewardVideoHandler.show(MintegralConfig.interstitialId);
        } else {
            interstitialCallback.onError(2, "未成功预加载",getAdvertCode());
        }
        // Cleared whether or not the show happened, so a failed show also needs a fresh load
        // before reporting ready.
        isLoaded = false;
    }

    @Override
    public void reloadInterstitialAdvert(Activity activity, InterstitialReloadCallback callback) {
        Logger.info("Mobvista reloadInterstitialAdvert");

        this.callback = callback;
        // With no handler the stored callback is never called, so the caller gets no result.
        if (mMvRewardVideoHandler != null) {
            mMvRewardVideoHandler.load();
        }
    }

    @Override
    public boolean interstitialAdvertIsLoaded(Activity activity) {
        // Set only by onVideoLoadSuccess; a failed load leaves the previous value unchanged.
        return isLoaded;
    }

    @Override
    public void validateAdsAdapter(Activity activity) {
        MintegralManager.getInstance().validateAdsAdapter(activity);
    }

    @Override
    public String getAdvertCode() {
        return "mintegral";
    }

    @Override
    public void onCreateApplication(Application application) {

    }

    @Override
    public void onCreate(Activity activity) {

        // Runs before the ids are read, so the SDK is initialized even when setup stops for a
        // missing id.
        MintegralManager.getInstance().initSDK(activity);
        // Stored in MintegralConfig fields; show() later reads interstitialId from there rather
        // than from this class.
        MintegralConfig.interstitialUnitId = AdConfigReader.getKeyValue(AdConfigReader.Category.Platform_InterstitialAd, "mintegral", "ad_mintegral_interstitialUnitId");
        MintegralConfig.interstitialId = AdConfigReader.getKeyValue(AdConfigReader.Category.Platform_InterstitialAd, "mintegral", "ad_mintegral_interstitialId");
        // Setup stops when either id is empty.
        if (TextUtils.isEmpty(MintegralConfig.interstitialUnitId)|| TextUtils.isEmpty(MintegralConfig.interstitialId)){
            Logger.error("Mobvista  RewardUnitId未获取到");
            return;
        }
        // The handler uses the unit id, while show() uses interstitialId, so both values matter.
        mMvRewardVideoHandler = new MTGRewardVideoHandler(activity, MintegralConfig.interstitialUnitId);
        mMvRewardVideoHandler.setRewardVideoListener(new RewardVideoListener() {
            @Override
            public void onVideoLoadSuccess(String s) {
                Logger.debug("Mobvista  onVideoLoadSuccess");
                // Set before the callback runs, so a caller that checks interstitialAdvertIsLoaded
                // inside onResult already sees true.
                isLoaded = true;
                if (callback != null) {
                    callback.onResult(1, getAdvertCode());
                }
            }
            @Override
            public void onVideoLoadFail(String s) {
                Logger.debug("Mobvista  onVideoLoadFail ： "+s);
                // A failed load reports 0 but leaves isLoaded unchanged.
                if (callback != null) {
                    callback.onResult(0, getAdvertCode());
                }
            }
            @Override
            public void onShowFail(String s) {
                Logger.debug("Mobvista  onShowFail=" + s);
                if (interstitialCallback != null) {
                    // Uses error code 0 with the SDK message, unlike the code 2 that
                    // showInterstitialAdvert sends when nothing is ready.
                    interstitialCallback.onError(0, s,
                            getAdvertCode());
                }
            }
            @Override
            public void onAdShow() {
                Logger.debug("Mobvista  onAdShow");
                if (interstitialCallback != null) {
                    // Event codes 4, 2 and 0 match what the AdMob adapter sends for open, leaving
                    // the app and close.
                    interstitialCallback.onEvent(4, getAdvertCode());
                }
            }
            @Override
            public void onAdClose(boolean isCompleteView, String rewardName, float rewardAmount) {
                // The reward name, amount and completion are only logged; a close reports the same
                // event whether or not the video was watched to the end.
                Logger.debug("Mobvista  reward info :"+"RewardName:  " + rewardName + "  RewardAmout: " + rewardAmount + "  isCompleteView:   " + isCompleteView);
                if (interstitialCallback != null){
                    interstitialCallback.onEvent(0,getAdvertCode());
                }
            }
            @Override
            public void onVideoAdClicked(String s) {
                Logger.debug("Mobvista  onVideoAdClicked");
                if (interstitialCallback != null) {
                    interstitialCallback.onEvent(2, getAdvertCode());
                }
            }
        });

    }

    /**
     * The lifecycle hooks from here down do nothing, so the handler is not paused, resumed or
     * released with the activity.
     */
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

}
