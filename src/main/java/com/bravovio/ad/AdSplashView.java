/*
 * A splash ad view that starts loading when it is attached to a window. If AdConfigure says the
 * splash interval has passed, it draws random splash vendors that match the screen orientation,
 * leaving out failed ones, until a vendor's generator returns an adapter. That adapter's view, if
 * it has one, becomes a child. Its later events arrive through this view's listener methods. The
 * show time is recorded when the ad reports that it is shown, and detaching releases the ad.
 */
package com.bravovio.ad;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.bravovio.ad.modules.ApiSitesResult;

/**
 * The splash ad: once on screen it picks a splash vendor of the site configuration by weight and
 * shows its ad, if the splash interval has passed since the last one shown.
 */
public class AdSplashView extends AdAbsView {
    private int mSplashRes;

    public AdSplashView(Activity activity) {
        super(activity);
    }

    public AdSplashView setStartAppSplashRes(int layoutRes) {
        mSplashRes = layoutRes;
        return this;
    }

    @Override
    protected int getAdViewType() {
        return AdConfigure.AD_TYPE_SPLASH;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // mAdViewWrapper guards against loading a second ad while one is already held.
        if (mAdViewWrapper == null) {
            if (AdConfigure.checkInterval(getContext(), mTcadKey, AdConfigure.AD_TYPE_SPLASH)) {
                loadAd();
            } else {
                // It is too soon since the last splash, so a failure with no vendor (-1) is
                // reported instead of loading.
                onReceiveAdFailed(-1, 0);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }

    private void loadAd() {
        // A landscape screen asks only for landscape-capable vendors, and any other orientation
        // asks for portrait ones.
        int option = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? AdConfigure.OPTION_LANDSCAPE_ONLY : AdConfigure.OPTION_PORTRAIT_ONLY;
        ApiSitesResult.TCApiSitesResultVendorConfigItem item;
        // mFailedVendors is passed so that vendors which already failed can be left out of each
        // new draw.
        while ((item = AdConfigure.getRandomVendor(mTcadKey, AdConfigure.AD_TYPE_SPLASH, mFailedVendors, option)) != null) {
            Bundle config = new Bundle();
            config.putInt(AdConfigure.EXTRA_AD_STARTAPP_SPLASH_RES, mSplashRes);
            AdAdapter adapter = AdConfigure.getAdGenerator(item).createAdView(AdConfigure.AD_TYPE_SPLASH,
                    item.key, config, mLastActivity, this, this);
            if (adapter != null) {
                mLastAdVendor = item;
                mAdViewWrapper = new AdViewWrapper(adapter);
                View view = mAdViewWrapper.getView();
                if (view != null) {
                    addView(view);
                }
                // The loop stops at the first vendor that makes an adapter; whether its ad
                // actually arrives is reported later to this view.
                return;
            }
            addFailedVendor(item);
        }
        // No vendor is left to try, so a failure is reported with vendor -1.
        onReceiveAdFailed(-1, 0);
    }

    @Override
    public void onAdShow(int vendor) {
        super.onAdShow(vendor);
        // The interval is measured from when a splash is actually shown, not from when it loaded.
        AdConfigure.setLastTime(getContext(), mTcadKey, AdConfigure.AD_TYPE_SPLASH);
    }
}
