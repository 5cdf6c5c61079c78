/*
 * Connects a mediation SDK to the Vungle publisher SDK for rewarded video and interstitial ads.
 * The init methods validate the adapter's config, initialize VunglePub with that unit's app id
 * and, on success, register this object as Vungle's event listener. The show methods call playAd,
 * and Vungle's results come back through onAdStart, onVideoView, onAdEnd, onAdUnavailable and
 * onAdPlayableChanged. Those callbacks read the shared mAdUnit field, which the init and show
 * methods set, to choose the rewarded video manager or the interstitial manager. Rewarded
 * availability goes through RewardedVideoHelper, and the manager is told of it only when the
 * helper's setter returns true.
 */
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
 * Mediation adapter for Vungle. One instance serves both rewarded video and interstitial. Vungle
 * reports every ad event through this single listener, so mAdUnit decides which manager receives
 * each callback. The SDK reaches it through startAdapter (a new instance each call) or getInstance
 * (one shared instance).
 */
class VungleAdapter extends AbstractAdapter implements EventListener {
    private static final String CORE_SDK_VERSION = "3.3.5";
    private static final String VERSION = "2.1.1";

    private final String INIT_FAILED_ERR_MSG = "init failed";
    /**
     * Tolerance used by onVideoView. A view that ends less than 250 ms before the video's duration
     * counts as finished: watching 29,800 of 30,000 ms leaves a gap of 200, so onVideoEnd fires.
     */
    private final int VIDEO_FINISHED_FLEX_MILLIS = 250;
    /**
     * The two values mAdUnit can hold, which select which manager the Vungle callbacks address.
     */
    private final int RV_AD_UNIT = 0;
    private final int IS_AD_UNIT = 1;

    /**
     * Set by setRewardedVideoListener and cleared by release. Every call into it is guarded by a
     * null check, so events that arrive while it is unset reach no manager.
     */
    private RewardedVideoManagerListener mRewardedVideoManager;
    private InterstitialManagerListener mInterstitialManager;
    // RewardedVideo variables
    private RewardedVideoHelper mRewardedVideoHelper = new RewardedVideoHelper();
    // Interstitial variables
    private boolean mDidCallLoad;
    // Vungle Variables
    private VungleConfig mVungleConfig;
    /**
     * Null before any init and again after release, and most methods that use it check for that
     * first.
     */
    private VunglePub mVunglePub;
    // Tells the event callbacks whether the rewarded video or the interstitial ad unit is active
    private int mAdUnit;

    /**
     * The config that both init methods validate and that supplies the app ids, the S2S flag and
     * the limits; both ad units read this same object.
     */
    private VungleConfig mAdapterConfig = new VungleConfig();
    /**
     * Shared instance handed out by getInstance; startAdapter never reads or sets it.
     */
    private static VungleAdapter mInstance = null;

    /**
     * Creates the shared adapter on the first call. Later calls return that adapter and ignore
     * their arguments.
     */
    public static VungleAdapter getInstance(String providerName, String providerUrl) {
        if (mInstance == null) {
            mInstance = new VungleAdapter(providerName, providerUrl);
        }
        return mInstance;
    }

    /**
     * Builds a fresh adapter on every call, separate from the getInstance instance.
     */
    public static VungleAdapter startAdapter(String providerName, String providerUrl) {
        return new VungleAdapter(providerName, providerUrl);
    }

    private VungleAdapter(String providerName, String providerUrl) {
        super(providerName, providerUrl);
        // Rewarded video is the default until initInterstitial or a show switches the unit.
        mAdUnit = RV_AD_UNIT;
        mDidCallLoad = false;
    }

    /**
     * Both per-iteration limits are passed straight through from mAdapterConfig.
     */
    public int getMaxRVAdsPerIteration() {
        return mAdapterConfig.getMaxRVAdsPerIteration();
    }

    public int getMaxISAdsPerIteration() {
        return mAdapterConfig.getMaxISAdsPerIteration();
    }

    @Override
    public String getVersion() {
        return VERSION;
    }

    @Override
    public String getCoreSDKVersion() {
        return CORE_SDK_VERSION;
    }

    /* ****************************************************************** */
    /* ******************** RewardedVideo *************** */
    /* ****************************************************************** */

    @Override
    public void initRewardedVideo(Activity activity, String appKey, String userId) {
        // The helper is reset and the unit is switched before validation, so even an invalid
        // config leaves later Vungle events routed to the rewarded manager.
        mAdUnit = RV_AD_UNIT;
        mRewardedVideoHelper.reset();

        // mVungleConfig is pointed at the adapter's config. The validator reads it, and the later
        // lines take the app id, the S2S flag and the max video count from it.
        mVungleConfig = mAdapterConfig;
        // For an invalid config the validator has already reported the init failure to the manager,
        // so this method only returns.
        ConfigValidationResult validationResult = validateConfigBeforeInitAndCallInitFailForInvalid(mVungleConfig,
                mRewardedVideoManager);
        if (!validationResult.isValid())
            return;

        // This timer runs until a failed init below cancels it or until the first
        // onAdPlayableChanged in the rewarded unit does.
        startRVTimer(mRewardedVideoManager);

        String app_id = mVungleConfig.getRVAppId();
        log(SupersonicTag.ADAPTER_API, getProviderName() + ":init(userId:" + userId + " , appId:" + app_id + ")", 1);

        // The helper receives the configured session cap before any show can count against it.
        mRewardedVideoHelper.setMaxVideo(mVungleConfig.getMaxVideos());

        mVunglePub = VunglePub.getInstance();
        // The boolean result of init alone decides whether the listener is registered and which
        // manager callback is sent.
        boolean initSucceed = mVunglePub.init(activity, app_id);

        // Only when both conditions hold is Vungle's global ad config marked incentivized with the
        // user id. For example, S2SCallbacks "TRUE" with userId "u1" enables it, while an empty
        // userId leaves the global config untouched.
        if (mVungleConfig.isServerToServerEnabled() && !TextUtils.isEmpty(userId)) {
            AdConfig vungleConfig = mVunglePub.getGlobalAdConfig();
            vungleConfig.setIncentivized(true);
            vungleConfig.setIncentivizedUserId(userId);
        }

        // The listener is registered only after a successful init. A failed init never sets up
        // callbacks, so its timer stops and availability is reported false here straight away.
        if (initSucceed) {
            mVunglePub.setEventListeners(this);
            if (mRewardedVideoManager != null)
                mRewardedVideoManager.onRewardedVideoInitSuccess(this);
        } else {
            cancelRVTimer();
            // The availability callback fires only if the helper says to notify, and it goes out
            // before the init failure itself.
            boolean shouldNotify = mRewardedVideoHelper.setVideoAvailability(false);
            if (shouldNotify && mRewardedVideoManager != null)
                mRewardedVideoManager.onVideoAvailabilityChanged(mRewardedVideoHelper.isVideoAvailable(), this);
            if (mRewardedVideoManager != null) {
                SupersonicError sse = ErrorBuilder.buildInitFailedError(INIT_FAILED_ERR_MSG, "Rewarded Video");
                mRewardedVideoManager.onRewardedVideoInitFail(sse, this);
            }
        }
    }

    // Release the Vungle instance
    public void release(Activity activity) {
        log(SupersonicTag.ADAPTER_API, getProviderName() + ":release()", 1);
        // Vungle stops calling this adapter; the helper's counters are kept until the next
        // initRewardedVideo.
        if (mVunglePub != null)
            mVunglePub.clearEventListeners();
        // Only the rewarded manager is dropped; mInterstitialManager and mAdUnit keep their
        // values.
        mRewardedVideoManager = null;
        mVunglePub = null;
    }

    @Override
    public void onResume(Activity activity) {
        log(SupersonicTag.ADAPTER_API, getProviderName() + ":onResume()", 1);
        // Lifecycle calls are forwarded only after an init has set mVunglePub.
        if (mVunglePub != null)
            mVunglePub.onResume();
    }

    @Override
    public void onPause(Activity activity) {
        log(SupersonicTag.ADAPTER_API, getProviderName() + ":onPause()", 1);
        if (mVunglePub != null)
            mVunglePub.onPause();
    }

    // unused functions when mediating vungle
    public void setMediationSegment(String segment) {
    }

    public void setAge(int age) {
    }

    public void setGender(String gender) {
    }

    @Override
    public void showRewardedVideo() {
        //Leave this function empty for adapters who support dynamic loading
    }

    /**
     * Does nothing before init. Otherwise it plays an ad if Vungle reports one playable, or else
     * reports a show failure; either way, the helper's return value decides whether an
     * availability change follows.
     */
    public void showRewardedVideo(String placementId) {
        log(SupersonicTag.ADAPTER_API, getProviderName() + ":showRewardedVideo(placement:" + placementId + ")", 1);
        if (mVunglePub != null) {
            boolean shouldNotify;
            boolean isAdAvailable = mVunglePub.isAdPlayable();
            if (isAdAvailable) {
                // The return value of increaseCurrentVideo decides whether
                // onVideoAvailabilityChanged fires below.
                shouldNotify = mRewardedVideoHelper.increaseCurrentVideo();

                // Play a rewarded ad; its events go to the rewarded video manager
                mAdUnit = RV_AD_UNIT;
                mVunglePub.playAd();
                // The placement name stored here is read back in onVideoView to look up the reward
                // placement.
                mRewardedVideoHelper.setPlacementName(placementId);
            } else {
                shouldNotify = mRewardedVideoHelper.setVideoAvailability(false);
                if (mRewardedVideoManager != null)
                    mRewardedVideoManager.onRewardedVideoShowFail(ErrorBuilder.buildNoAdsToShowError("Rewarded Video"), this);
            }

            if (shouldNotify && mRewardedVideoManager != null)
                mRewardedVideoManager.onVideoAvailabilityChanged(mRewardedVideoHelper.isVideoAvailable(), this);
        }
    }

    public boolean isRewardedVideoAvailable() {
        // Vungle's live status goes into the helper, and the method returns the helper's answer
        // rather than the raw status. The manager is not notified here even if the helper's setter
        // asks for it.
        boolean vungleStatus = mVunglePub != null && mVunglePub.isAdPlayable();

        mRewardedVideoHelper.setVideoAvailability(vungleStatus);
        boolean result = mRewardedVideoHelper.isVideoAvailable();
        log(SupersonicTag.ADAPTER_API, getProviderName() + ":isRewardedVideoAvailable():" + result, 1);
        return result;
    }

    public void setRewardedVideoListener(RewardedVideoManagerListener manager) {
        mRewardedVideoManager = manager;
    }

    @Override
    public void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis) {
        SupersonicLoggerManager.getLogger().log(SupersonicTag.INTERNAL, "onVideoView", 1);
        // Only the rewarded unit reacts; views of interstitial ads are ignored.
        if (mAdUnit == RV_AD_UNIT) {
            if (mRewardedVideoManager != null) {
                if (Math.abs(videoDurationMillis - watchedMillis) < VIDEO_FINISHED_FLEX_MILLIS) { // close enough to the end counts as finished

                    mRewardedVideoManager.onVideoEnd(this);
                }
                // A completed view rewards the placement saved by showRewardedVideo, looked up in
                // the inherited mRewardedVideoConfig.
                if (isCompletedView) {
                    Placement placement = mRewardedVideoConfig.getRewardedVideoPlacement(mRewardedVideoHelper.getPlacementName());
                    mRewardedVideoManager.onRewardedVideoAdRewarded(placement, this);
                }
            }
            // After each rewarded view, Vungle is asked again whether another ad is ready. This
            // refreshes the helper's availability even when no manager is set.
            boolean anotherAdAvailable = mVunglePub != null && mVunglePub.isAdPlayable();
            boolean shouldTriggerCallback = mRewardedVideoHelper.setVideoAvailability(anotherAdAvailable);
            if (shouldTriggerCallback && mRewardedVideoManager != null)
                mRewardedVideoManager.onVideoAvailabilityChanged(mRewardedVideoHelper.isVideoAvailable(), this);
        }
    }

    @Override
    public void onAdStart() {
        //Called before playing an ad.
        SupersonicLoggerManager.getLogger().log(SupersonicTag.INTERNAL, "onAdStart", 1);
        // For rewarded ads the manager hears opened and then video start; for interstitials it
        // hears open and then show success.
        if (mAdUnit == RV_AD_UNIT) {
            if (mRewardedVideoManager != null) {
                mRewardedVideoManager.onRewardedVideoAdOpened(this);
                mRewardedVideoManager.onVideoStart(this);
            }
        } else if (mAdUnit == IS_AD_UNIT) {
            if (mInterstitialManager != null) {
                mInterstitialManager.onInterstitialOpen(this);
                mInterstitialManager.onInterstitialShowSuccess(this);
            }
        }
    }

    @Override
    public void onAdEnd(boolean wasCallToActionClicked) {
        //Called when the user leaves the ad and control is returned to your application.
        //If CTA button has been clicked wasCallToActionClicked will be set to true.
        SupersonicLoggerManager.getLogger().log(SupersonicTag.INTERNAL, "onAdEnd", 1);
        // wasCallToActionClicked is not passed on to either manager.
        if (mAdUnit == RV_AD_UNIT) {
            if (mRewardedVideoManager != null) {
                mRewardedVideoManager.onRewardedVideoAdClosed(this);
            }
        } else if (mAdUnit == IS_AD_UNIT) {
            if (mInterstitialManager != null)
                mInterstitialManager.onInterstitialClose(this);
        }
    }

    @Override
    public void onAdUnavailable(String reason) {
        //Called when there is no ad available to be shown when playAd is called.
        SupersonicLoggerManager.getLogger().log(SupersonicTag.INTERNAL, "onAdUnavailable", 1);
        if (mAdUnit == RV_AD_UNIT) {
            // Availability is set to false before the show failure is reported, so the manager
            // already sees no ad when the failure arrives.
            boolean shouldTriggerCallback = mRewardedVideoHelper.setVideoAvailability(false);
            if (shouldTriggerCallback && mRewardedVideoManager != null) {
                mRewardedVideoManager.onVideoAvailabilityChanged(mRewardedVideoHelper.isVideoAvailable(), this);
            }

            SupersonicError sse = ErrorBuilder.buildNoAdsToShowError("Rewarded Video");
            if (mRewardedVideoManager != null)
                mRewardedVideoManager.onRewardedVideoShowFail(sse, this);
        } else if (mAdUnit == IS_AD_UNIT) {
            if (mInterstitialManager != null) {
                SupersonicError sse = ErrorBuilder.buildNoAdsToShowError("Interstitial");
                mInterstitialManager.onInterstitialShowFailed(sse, this);
            }
        }
    }

    @Override
    public void onAdPlayableChanged(boolean isAdPlayable) {
        //Reports whether an ad is ready to be played.
        SupersonicLoggerManager.getLogger().log(SupersonicTag.INTERNAL, "onAdPlayableChanged", 1);
        if (mAdUnit == RV_AD_UNIT) {
            // The first playable report ends the rewarded init timer, whether or not an ad is
            // playable.
            cancelRVTimer();
            boolean shouldTriggerCallback = mRewardedVideoHelper.setVideoAvailability(isAdPlayable);
            if (shouldTriggerCallback && mRewardedVideoManager != null)
                mRewardedVideoManager.onVideoAvailabilityChanged(mRewardedVideoHelper.isVideoAvailable(), this);
        } else if (mAdUnit == IS_AD_UNIT) {
            // Interstitial reports matter only while a load is pending. The flag is cleared first,
            // so a second report does not answer the same load again.
            if (mDidCallLoad) {
                mDidCallLoad = false;
                cancelISLoadTimer();
                if (mInterstitialManager != null) {
                    if (isAdPlayable) {
                        mInterstitialManager.onInterstitialReady(this);

                    } else {
                        mInterstitialManager.onInterstitialLoadFailed(ErrorBuilder.buildLoadFailedError("No ads available"), this);
                    }
                }
            }
        }
    }

    /* ****************************************************************** */
    /* ******************** Interstitial *************** */
    /* ****************************************************************** */
    public void setInterstitialListener(InterstitialManagerListener manager) {
        mInterstitialManager = manager;
    }

    public void initInterstitial(Activity activity, String appKey, String userId) {
        // Later callbacks go to the interstitial manager, until a rewarded video is shown.
        mAdUnit = IS_AD_UNIT;

        mVungleConfig = mAdapterConfig;
        ConfigValidationResult validationResult = validateConfigBeforeInitAndCallInitFailForInvalid(mVungleConfig,
                mInterstitialManager);
        if (!validationResult.isValid())
            return;

        // This init timer is cancelled as soon as Vungle's init returns, because init reports
        // success or failure within this same call.
        startISInitTimer(mInterstitialManager);

        String app_id = mVungleConfig.getISAppId();
        log(SupersonicTag.ADAPTER_API, getProviderName() + ":init(userId:" + userId + " , appId:" + app_id + ")", 1);

        mVunglePub = VunglePub.getInstance();
        boolean initSucceed = mVunglePub.init(activity, app_id);

        // The global ad config is made non-incentivized before the init result is checked, so this
        // step also runs when init fails.
        AdConfig vungleConfig = mVunglePub.getGlobalAdConfig();
        vungleConfig.setIncentivized(false);

        cancelISInitTimer();
        if (initSucceed) {
            mVunglePub.setEventListeners(this);
            if (mInterstitialManager != null)
                mInterstitialManager.onInterstitialInitSuccess(this);

        } else {
            if (mInterstitialManager != null) {
                SupersonicError sse = ErrorBuilder.buildInitFailedError(INIT_FAILED_ERR_MSG, "Interstitial");
                mInterstitialManager.onInterstitialInitFailed(sse, this);
            }
        }
    }

    /**
     * If an ad is already playable, the manager hears ready at once. Otherwise the load waits for
     * onAdPlayableChanged while the load timer runs. mVunglePub must have been set by an init
     * before this is called.
     */
    public void loadInterstitial() {
        if (mInterstitialManager != null) {
            if (mVunglePub.isAdPlayable()) {
                mInterstitialManager.onInterstitialReady(this);
            } else {
                mDidCallLoad = true;
                startISLoadTimer(mInterstitialManager);
            }
        }
    }

    public void showInterstitial() {
        //Leave this function empty for adapters who support dynamic loading
    }

    public void showInterstitial(String placement) {
        if (mVunglePub != null && mVunglePub.isAdPlayable()) {
            // mAdUnit is set before playAd so that Vungle's callbacks for this ad reach the
            // interstitial manager.
            mAdUnit = IS_AD_UNIT;
            mVunglePub.playAd();
        } else {
            if (mInterstitialManager != null) {
                SupersonicError sse = ErrorBuilder.buildNoAdsToShowError("Interstitial");
                mInterstitialManager.onInterstitialShowFailed(sse, this);
            }
        }
    }

    public boolean isInterstitialReady() {
        // Readiness is Vungle's live status; the pending-load flag plays no part.
        return (mVunglePub != null && mVunglePub.isAdPlayable());
    }
}
