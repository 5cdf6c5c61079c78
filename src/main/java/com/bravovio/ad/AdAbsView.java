/*
 * Abstract ad view that forwards lifecycle and user actions to an AdViewWrapper held in
 * mAdViewWrapper, and acts as the AdListener for it. Each callback is first relayed to an optional
 * external listener. Show, receive, failure and click events are then reported to AdStatistics
 * with the ad key, the vendor name resolved through AdConfigure, the subclass's view type and the
 * position. Show and successful receive are reported at most once per instance, while failures and
 * clicks are reported on every call. Subclasses attach the wrapper, record failed vendors through
 * addFailedVendor and drop the wrapper with release.
 */
package com.bravovio.ad;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bravovio.ad.modules.ApiSitesResult;

import java.util.ArrayList;

public abstract class AdAbsView extends FrameLayout implements AdListener {
    /**
     * Set only when the view is built with an Activity context; otherwise it stays null unless a
     * subclass assigns it.
     */
    protected Activity mLastActivity;
    protected ApiSitesResult.TCApiSitesResultVendorConfigItem mLastAdVendor;
    /**
     * Each lifecycle and action method below does nothing while this is null, which is also the
     * state after release().
     */
    protected AdViewWrapper mAdViewWrapper;
    //请求失败的广告商
    protected ArrayList<String> mFailedVendors;

    /**
     * Sent with every statistics event; it is read at call time, so it stays null in reports until
     * setAdKey runs.
     */
    protected String mTcadKey;
    private String mPosition;

    public AdAbsView(Context context) {
        this(context, null);
    }

    public AdAbsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdAbsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (context instanceof Activity) {
            mLastActivity = (Activity) context;
        }
    }

    public void setAdKey(String adKey) {
        mTcadKey = adKey;
    }

    /**
     * Like the ad key, the position is read when each event is tracked, so it must be set before
     * events arrive.
     */
    public void setPosition(String position) {
        mPosition = position;
    }

    public void onResume() {
        if (mAdViewWrapper != null) {
            mAdViewWrapper.onResume();
        }
    }

    public void onPause() {
        if (mAdViewWrapper != null) {
            mAdViewWrapper.onPause();
        }
    }

    public void onStop() {
        if (mAdViewWrapper != null) {
            mAdViewWrapper.onStop();
        }
    }

    public void onStart() {
        if (mAdViewWrapper != null) {
            mAdViewWrapper.onStart();
        }
    }

    public void click() {
        if (mAdViewWrapper != null) {
            mAdViewWrapper.click();
        }
    }

    public void close() {
        if (mAdViewWrapper != null) {
            mAdViewWrapper.close();
        }
    }


    /**
     * False whenever no wrapper is attached, including after release().
     */
    public boolean isAvailable() {
        return mAdViewWrapper != null && mAdViewWrapper.isAvailable();
    }

    private AdListener mListener;

    public void setListener(AdListener listener) {
        mListener = listener;
    }

    /**
     * Subclasses supply the type that every AdStatistics call below reports.
     */
    protected abstract int getAdViewType();

    /**
     * Guard for the show statistic; release() does not reset it, so a reused view reports at most
     * one show in its lifetime.
     */
    private boolean mHasShowed = false;

    /**
     * The external listener hears every show, but trackShow fires only on the first one, whichever
     * vendor it came from.
     */
    @Override
    public void onAdShow(int vendor) {
        if (mListener != null) {
            mListener.onAdShow(vendor);
        }
        if (!mHasShowed) {
            mHasShowed = true;
            AdStatistics.trackShow(mTcadKey, AdConfigure.getVendorName(vendor),
                    getAdViewType(), mPosition);
        }
    }

    @Override
    public void onAdDismiss(int vendor) {
        if (mListener != null) {
            mListener.onAdDismiss(vendor);
        }
    }

    /**
     * One-shot guard for successful receives; failures are not guarded.
     */
    private boolean mHasReceived = false;

    @Override
    public void onReceiveAd(int vendor) {
        if (mListener != null) {
            mListener.onReceiveAd(vendor);
        }
        if (!mHasReceived) {
            mHasReceived = true;
            AdStatistics.trackReceive(mTcadKey, AdConfigure.getVendorName(vendor),
                    getAdViewType(), mPosition, true);
        }
    }

    /**
     * Each failure is tracked with success false. If three vendors fail in turn, three failure
     * events are recorded, and a later success still records one receive.
     */
    @Override
    public void onReceiveAdFailed(int vendor, int error) {
        if (mListener != null) {
            mListener.onReceiveAdFailed(vendor, error);
        }
        AdStatistics.trackReceive(mTcadKey, AdConfigure.getVendorName(vendor),
                getAdViewType(), mPosition, false);
    }

    /**
     * Clicks are tracked each time, unlike shows.
     */
    @Override
    public void onAdClick(int vendor) {
        if (mListener != null) {
            mListener.onAdClick(vendor);
        }
        AdStatistics.trackClick(mTcadKey, AdConfigure.getVendorName(vendor),
                getAdViewType(), mPosition);
    }

    @Override
    public void onAdAction(String className) {
        if (mListener != null) {
            mListener.onAdAction(className);
        }
    }

    /**
     * Releases the wrapper and clears the chosen vendor. The one-shot flags and the failed-vendor
     * list are kept.
     */
    protected void release() {
        if (mAdViewWrapper != null) {
            mAdViewWrapper.release();
            mAdViewWrapper = null;
        }
        mLastAdVendor = null;
    }

    /**
     * Adds the vendor's name to a list that is created on first use. A null item is ignored, and a
     * repeated name is added again.
     */
    protected void addFailedVendor(ApiSitesResult.TCApiSitesResultVendorConfigItem vendor) {
        if (vendor == null) {
            return;
        }
        if (mFailedVendors == null) {
            mFailedVendors = new ArrayList<>();
        }
        mFailedVendors.add(vendor.vendor);
    }
}
