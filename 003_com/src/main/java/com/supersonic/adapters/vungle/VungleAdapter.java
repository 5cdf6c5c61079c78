package com.supersonic.adapters.vungle;

import android.app.Activity;
import android.text.TextUtils;

import com.supersonic.mediationsdk.AbstractAdapter;
import com.supersonic.mediationsdk.config.ConfigValidationResult;
import com.supersonic.mediationsdk.logger.SupersonicError;
import com.supersonic.mediationsdk.logger.SupersonicLogger.SupersonicTag;
import com.supersonic.mediationsdk.logger.SupersonicLoggerManager;
import com.supersonic.mediationsdk.model.Placement;
import com.supersonic.mediationsdk.sdk.InterstitialManagerListener;
import com.supersonic.mediationsdk.sdk.RewardedVideoManagerListener;
import com.supersonic.mediationsdk.utils.ErrorBuilder;
import com.supersonic.mediationsdk.utils.RewardedVideoHelper;
import com.vungle.publisher.AdConfig;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

/**
 * Rewarded video only: interstitial calls are no-ops and getMaxISAdsPerIteration returns 0.
 * Vungle's event callbacks reach this object once init succeeds.
 */
class VungleAdapter extends AbstractAdapter implements EventListener {

    private final String VERSION = "2.0.1";
    private final String CORE_SDK_VERSION = "3.3.5";
    private final String INIT_FAILED_ERR_MSG = "init failed";

    private final int VIDEO_FINISHED_FLEX_MILLIS = 250;

    private RewardedVideoManagerListener mRewardedVideoManager;

    private VunglePub mVunglePub;
    private RewardedVideoHelper mRewardedVideoHelper = new RewardedVideoHelper();
    private VungleConfig mVungleConfig;
    private static VungleAdapter mInstance = null;

    /**
     * Lazy singleton without synchronization, so the first call should come from one thread. Later
     * calls return the first instance and ignore their arguments.
     */
    public static VungleAdapter getInstance(String providerName, String providerUrl) {
        if (mInstance == null) {
            mInstance = new VungleAdapter(providerName, providerUrl);
        }
        return mInstance;
    }

    private VungleAdapter(String providerName, String providerUrl) {
        super(providerName, providerUrl);

    }

    @Override
    public int getMaxRVAdsPerIteration() {
        return VungleConfig.getConfigObj().getMaxAdsPerIteration();
    }

    @Override
    public int getMaxISAdsPerIteration() {
        return 0;
    }

    @Override
    public String getVersion() {
        return VERSION;
    }

    @Override
    public String getCoreSDKVersion() {
        return CORE_SDK_VERSION;
    }

    @Override
    public void initRewardedVideo(Activity activity, String appKey, String userId) {

        // Reset the RV params
        mRewardedVideoHelper.reset();
        mVungleConfig = VungleConfig.getConfigObj();

        // Validate values
        ConfigValidationResult validationResult = validateConfigBeforeInitAndCallInitFailForInvalid(mVungleConfig, mRewardedVideoManager);
        if (!validationResult.isValid()) {
            return;
        }

        // The timer is cancelled in onAdPlayableChanged, so the first availability report from
        // Vungle ends it.
        startRVTimer(mRewardedVideoManager);
        String app_id = mVungleConfig.getAppId();

        // Go Ahead and init Vungle's sdk
        log(SupersonicTag.ADAPTER_API, getProviderName() + ":init(userId:" + userId + " , appId:" + app_id + ")", 1);
        mRewardedVideoHelper.setMaxVideo(mVungleConfig.getMaxVideos());
        mVunglePub = VunglePub.getInstance();
        // The user id must be attached after init, because the global ad config is read from the
        // initialized VunglePub.
        boolean initSucceed = mVunglePub.init(activity, app_id);

        // When server to server callbacks are supported, pass the user's (server side) id to substitute udid/android id
        if (mVungleConfig.isServerToServerEnabled() && !TextUtils.isEmpty(userId)) {
            AdConfig vungleConfig = mVunglePub.getGlobalAdConfig();
            vungleConfig.setIncentivized(true);
            vungleConfig.setIncentivizedUserId(userId);
        }

        if (initSucceed) {
            // Adapter initiated successfully
            mVunglePub.setEventListeners(this);

            if (mRewardedVideoManager != null) {
                mRewardedVideoManager.onRewardedVideoInitSuccess(this);
            }

        } else {
            // Adapter failed to initiate
            if (mRewardedVideoManager != null) {
                SupersonicError sse = ErrorBuilder.buildInitFailedError(INIT_FAILED_ERR_MSG, "Rewarded Video");
                mRewardedVideoManager.onRewardedVideoInitFail(sse, this);
            }
        }
    }

    @Override
    public void setAge(int age) {

    }

    @Override
    public void setGender(String gender) {

    }

    @Override
    public void setMediationSegment(String segment) {

    }

    // Release the Vungle instance
    public void release(Activity activity) {
        // log
        log(SupersonicTag.ADAPTER_API, getProviderName() + ":release()", 1);
        // Only the references are cleared; the shared VunglePub and the helper's counters are kept
        // until the next initRewardedVideo.
        mRewardedVideoManager = null;
        mVunglePub = null;
    }

    // call Vungle's on Resume method
    public void onResume(Activity activity) {
        // log
        log(SupersonicTag.ADAPTER_API, getProviderName() + ":onResume()", 1);
        if (mVunglePub != null) {
            mVunglePub.onResume();
        }
    }

    // call Vungle's on Pause method
    public void onPause(Activity activity) {
        // log
        log(SupersonicTag.ADAPTER_API, getProviderName() + ":onPause()", 1);
        if (mVunglePub != null) {
            mVunglePub.onPause();
        }
    }

    // RewardedVideo

    @Override
    public void showRewardedVideo() {

    }

    @Override
    public void showRewardedVideo(String placementName) {
        // log
        log(SupersonicTag.ADAPTER_API, getProviderName() + ":showRewardedVideo(placement:" + placementName + ")", 1);
        // True only when the helper reports that availability flipped, so the manager hears each
        // change once.
        boolean shouldNotify;
        if (mVunglePub != null) {
            boolean isAdAvailable = mVunglePub.isAdPlayable();
            if (isAdAvailable) {
                // The count is raised before playAd, so a capped maxVideos can turn availability
                // off before the ad starts.
                shouldNotify = mRewardedVideoHelper.increaseCurrentVideo();
                mVunglePub.playAd();
                // The placement is stored after playAd and read back in onVideoView to pick the
                // reward placement.
                mRewardedVideoHelper.setPlacementName(placementName);
            } else {
                // A failed show also marks availability false, which the manager is told about
                // below if it changed.
                shouldNotify = mRewardedVideoHelper.setVideoAvailability(false);
                if (mRewardedVideoManager != null) {
                    mRewardedVideoManager.onRewardedVideoShowFail(ErrorBuilder.buildNoAdsToShowError("Rewarded Video"), this);
                }
            }

            if (shouldNotify && mRewardedVideoManager != null) {
                mRewardedVideoManager.onVideoAvailabilityChanged(mRewardedVideoHelper.isVideoAvailable(), this);
            }
        }
    }

    // For Rewarded Video availability
    public boolean isRewardedVideoAvailable() {
        // Null VunglePub counts as unavailable. The helper may still report false when Vungle says
        // true, for example after the video cap is reached.
        boolean vungleStatus = (mVunglePub != null) && mVunglePub.isAdPlayable();
        mRewardedVideoHelper.setVideoAvailability(vungleStatus);
        boolean result = mRewardedVideoHelper.isVideoAvailable();
        log(SupersonicTag.ADAPTER_API, getProviderName() + ":isRewardedVideoAvailable():" + result, 1);
        return result;
    }

    @Override
    public void setRewardedVideoListener(RewardedVideoManagerListener manager) {
        mRewardedVideoManager = manager;
    }

    // unused InterstitialListener

    @Override
    public void setInterstitialListener(InterstitialManagerListener manager) {

    }

    @Override
    public void initInterstitial(Activity activity, String appKey, String userId) {

    }

    @Override
    public void loadInterstitial() {

    }

    @Override
    public void showInterstitial() {

    }

    @Override
    public void showInterstitial(String placementName) {


    }

    @Override
    public boolean isInterstitialReady() {
        return false;
    }


    // Callbacks from Vungle's EventListener:


    @Override
    public void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis) {
        SupersonicLoggerManager.getLogger().log(SupersonicTag.INTERNAL, "onVideoView", 1);
        if (mRewardedVideoManager != null) {
            // Treat the video as finished when the watched time is close enough to its duration
            if (Math.abs(videoDurationMillis - watchedMillis) < VIDEO_FINISHED_FLEX_MILLIS) {
                mRewardedVideoManager.onVideoEnd(this);
            }

            // call ad rewarded
            if (isCompletedView) {
                // get the current placement.
                Placement placement = mRewardedVideoConfig.getRewardedVideoPlacement(mRewardedVideoHelper.getPlacementName());
                mRewardedVideoManager.onRewardedVideoAdRewarded(placement, this);
            }
        }
        // check videoAvailability
        boolean anotherAdAvailable = mVunglePub.isAdPlayable();
        boolean shouldTriggerCallback = mRewardedVideoHelper.setVideoAvailability(anotherAdAvailable);
        if (shouldTriggerCallback && mRewardedVideoManager != null) {
            mRewardedVideoManager.onVideoAvailabilityChanged(mRewardedVideoHelper.isVideoAvailable(), this);
        }
    }

    @Override
    public void onAdStart() {
        SupersonicLoggerManager.getLogger().log(SupersonicTag.INTERNAL, "onAdStart", 1);
        if (mRewardedVideoManager != null) {
            mRewardedVideoManager.onRewardedVideoAdOpened(this);
            mRewardedVideoManager.onVideoStart(this);
        }
    }

    @Override
    public void onAdEnd(boolean wasCallToActionClicked /*unused*/) {
        SupersonicLoggerManager.getLogger().log(SupersonicTag.INTERNAL, "onAdEnd", 1);
        if (mRewardedVideoManager != null) {
            mRewardedVideoManager.onRewardedVideoAdClosed(this);
        }
    }

    @Override
    public void onAdUnavailable(String reason) {
        SupersonicLoggerManager.getLogger().log(SupersonicTag.INTERNAL, "onAdUnavailable", 1);
        boolean shouldTriggerCallback = mRewardedVideoHelper.setVideoAvailability(false);
        if (shouldTriggerCallback && mRewardedVideoManager != null) {
            mRewardedVideoManager.onVideoAvailabilityChanged(mRewardedVideoHelper.isVideoAvailable(), this);
        }
    }

    @Override
    public void onAdPlayableChanged(boolean playable) {
        SupersonicLoggerManager.getLogger().log(SupersonicTag.INTERNAL, "onAdPlayableChanged",1);
        // Vungle's first playable report answers init, so the load timer stops here whichever way
        // it goes.
        cancelRVTimer();
        boolean shouldTriggerCallback = mRewardedVideoHelper.setVideoAvailability(playable);
        if (shouldTriggerCallback && mRewardedVideoManager != null) {
            mRewardedVideoManager.onVideoAvailabilityChanged(mRewardedVideoHelper.isVideoAvailable(), this);
        }
    }
}
