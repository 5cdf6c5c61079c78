// Stand-in for the Supersonic mediation SDK: the base of an ad network's adapter. It checks the
// adapter's settings before init, times the network's answers out and logs.
package com.supersonic.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.supersonic.mediationsdk.config.AbstractAdapterConfig;
import com.supersonic.mediationsdk.config.ConfigValidationResult;
import com.supersonic.mediationsdk.logger.SupersonicLogger.SupersonicTag;
import com.supersonic.mediationsdk.logger.SupersonicLoggerManager;
import com.supersonic.mediationsdk.model.RewardedVideoConfigurations;
import com.supersonic.mediationsdk.sdk.InterstitialManagerListener;
import com.supersonic.mediationsdk.sdk.RewardedVideoManagerListener;
import com.supersonic.mediationsdk.utils.ErrorBuilder;

public abstract class AbstractAdapter {
    /** How long the SDK waits for the network's answer before it gives up on it. */
    public static final long TIMEOUT_MILLIS = 60000;

    private final String mProviderName;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mRVTimer;
    private Runnable mISInitTimer;
    private Runnable mISLoadTimer;
    protected RewardedVideoConfigurations mRewardedVideoConfig = new RewardedVideoConfigurations();

    public AbstractAdapter(String providerName, String providerUrl) {
        mProviderName = providerName;
    }

    public String getProviderName() {
        return mProviderName;
    }

    protected void log(SupersonicTag tag, String message, int level) {
        SupersonicLoggerManager.getLogger().log(tag, message, level);
    }

    protected ConfigValidationResult validateConfigBeforeInitAndCallInitFailForInvalid(AbstractAdapterConfig config, RewardedVideoManagerListener listener) {
        ConfigValidationResult result = config.validate(false);
        if (!result.isValid() && listener != null) {
            listener.onRewardedVideoInitFail(result.getSupersonicError(), this);
        }
        return result;
    }

    protected ConfigValidationResult validateConfigBeforeInitAndCallInitFailForInvalid(AbstractAdapterConfig config, InterstitialManagerListener listener) {
        ConfigValidationResult result = config.validate(true);
        if (!result.isValid() && listener != null) {
            listener.onInterstitialInitFailed(result.getSupersonicError(), this);
        }
        return result;
    }

    protected void startRVTimer(RewardedVideoManagerListener listener) {
        cancelRVTimer();
        if (listener != null)
            mRVTimer = postTimer(() -> listener.onVideoAvailabilityChanged(false, this));
    }

    protected void cancelRVTimer() {
        mHandler.removeCallbacks(mRVTimer);
    }

    protected void startISInitTimer(InterstitialManagerListener listener) {
        cancelISInitTimer();
        if (listener != null)
            mISInitTimer = postTimer(() -> listener.onInterstitialInitFailed(ErrorBuilder.buildInitFailedError("timeout", "Interstitial"), this));
    }

    protected void cancelISInitTimer() {
        mHandler.removeCallbacks(mISInitTimer);
    }

    protected void startISLoadTimer(InterstitialManagerListener listener) {
        cancelISLoadTimer();
        if (listener != null)
            mISLoadTimer = postTimer(() -> listener.onInterstitialLoadFailed(ErrorBuilder.buildLoadFailedError("timeout"), this));
    }

    protected void cancelISLoadTimer() {
        mHandler.removeCallbacks(mISLoadTimer);
    }

    private Runnable postTimer(Runnable onTimeout) {
        mHandler.postDelayed(onTimeout, TIMEOUT_MILLIS);
        return onTimeout;
    }

    public abstract String getVersion();

    public abstract String getCoreSDKVersion();

    public abstract int getMaxRVAdsPerIteration();

    public abstract int getMaxISAdsPerIteration();

    public abstract void setAge(int age);

    public abstract void setGender(String gender);

    public abstract void setMediationSegment(String segment);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void setRewardedVideoListener(RewardedVideoManagerListener manager);

    public abstract void initRewardedVideo(Activity activity, String appKey, String userId);

    public abstract boolean isRewardedVideoAvailable();

    public abstract void showRewardedVideo();

    public abstract void showRewardedVideo(String placementName);

    public abstract void setInterstitialListener(InterstitialManagerListener manager);

    public abstract void initInterstitial(Activity activity, String appKey, String userId);

    public abstract void loadInterstitial();

    public abstract boolean isInterstitialReady();

    public abstract void showInterstitial();

    public abstract void showInterstitial(String placementName);
}
