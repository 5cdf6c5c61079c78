/*
 * Wraps the shared AdMob rewarded video object as an ad adapter. A static block registers a
 * factory, the factory builds an adapter only for the interstitial type, and the constructor
 * starts loading at once. The adapter then takes the SDK callbacks itself and passes load, open,
 * close and load-failure events to the listener with its vendor id. Both show and isAvailable
 * depend on the SDK reporting the video as loaded.
 */
package com.bravovio.ad.vendors;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.sysato.game.sdk.utils.AdsLog;
import com.bravovio.ad.AdAdapter;
import com.bravovio.ad.AdConfigure;
import com.bravovio.ad.AdGenerator;
import com.bravovio.ad.AdListener;

/**
 * AdMob rewarded video adapter, registered under vendor name 34. It is created only for type 3.
 */
public class AdMobReward extends AdAdapter implements
        RewardedVideoAdListener {

    private static class AdMobRewardFactory extends AdGenerator {
        @Override
        public AdAdapter createAdView(
                int type,
                String key,
                Bundle config,
                Activity context,
                ViewGroup parentView,
                AdListener listener) {
            // Any other type gets null, and no adapter or load request is made.
            if (accepts(type)) {
                return new AdMobReward(type, key, context, listener);
            }
            return null;
        }

        public boolean accepts(int type) {
            return (type == AdConfigure.AD_TYPE_INTERSTITIAL);
        }
    }

    static {
        AdConfigure.register(
                AdConfigure.getVendorName(AdConfigure.AD_VENDOR_ADMOB_REWARD),
                new AdMobRewardFactory());
    }

    /**
     * Stays null when the constructor gets a type other than interstitial, so show and isAvailable
     * then return false.
     */
    private RewardedVideoAd mRewardedVideoAd;

    private AdMobReward(
            int type,
            String key,
            Activity context,
            AdListener listener) {
        super(AdConfigure.AD_VENDOR_ADMOB_REWARD, listener);

        if( type == AdConfigure.AD_TYPE_INTERSTITIAL ) {
            // RewardedVideoAd is a shared instance per context, and this adapter installs itself
            // as its listener.
            mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
            // The instance is shared, so an adapter built later that sets its own listener takes
            // over the callbacks that this one would receive.
            mRewardedVideoAd.setRewardedVideoAdListener(this);
            Bundle extras = new Bundle();
            // Sets the "_noRefresh" network extra for the AdMob adapter on this request.
            extras.putBoolean("_noRefresh", true);
            AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).addTestDevice("YOUR_TEST_DEVICE_ID").build();
            // The key is used as the ad unit id. The result comes back later through
            // onRewardedVideoAdLoaded or onRewardedVideoAdFailedToLoad.
            mRewardedVideoAd.loadAd(key, adRequest);
            AdsLog.debug("AdmobReward init");
        }
    }

    @Override
    public boolean show() {
        // Checking isLoaded first means show is never called on a video that has not loaded, and
        // false tells the caller that nothing was shown.
        if( mRewardedVideoAd != null && mRewardedVideoAd.isLoaded() ) {
            mRewardedVideoAd.show();
            return true;
        }
        return false;
    }

    /**
     * True only once the rewarded video has loaded and is still loaded.
     */
    @Override
    public boolean isAvailable() {
        return mRewardedVideoAd != null && mRewardedVideoAd.isLoaded();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // The null check lets an adapter built without a listener still load and only log events.
        if( mListener != null ) {
            mListener.onReceiveAd(mVendor);
        }
        AdsLog.debug("AdmobReward onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdOpened() {
        if( mListener != null ) {
            mListener.onAdShow(mVendor);
        }
        AdsLog.debug("AdmobReward onRewardedVideoAdOpened");
    }

    /**
     * Start and left-application events are only logged and never reach the listener.
     */
    @Override
    public void onRewardedVideoStarted() {
        AdsLog.debug("AdmobReward onRewardedVideoStarted");
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Closing the video is reported as a dismiss, and the same shared instance stays set up
        // with this adapter as its listener.
        if( mListener != null ) {
            mListener.onAdDismiss(mVendor);
        }
        AdsLog.debug("AdmobReward onRewardedVideoAdClosed");
    }

    /**
     * Earning the reward is only logged; it is not passed on to the listener.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        AdsLog.debug("AdmobReward onRewarded currency: " + rewardItem.getType() + "  amount: " + rewardItem.getAmount());
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        AdsLog.debug("AdmobReward onRewardedVideoAdLeftApplication");
    }

    /**
     * Load failures are passed on with the AdMob error code.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        if( mListener != null ) {
            mListener.onReceiveAdFailed(mVendor, errorCode);
        }
        AdsLog.debug("AdmobReward onRewardedVideoAdFailedToLoad: " + errorCode);
    }
}
