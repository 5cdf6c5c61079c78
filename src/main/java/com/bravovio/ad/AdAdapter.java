/*
 * Base class for one vendor's ad. A subclass fills mAdView or implements show(), and reports its
 * events to the listener until release clears it.
 */
package com.bravovio.ad;

import android.view.View;

/**
 * One ad of one vendor. A banner or splash puts its view in mAdView; an interstitial shows
 * itself through show().
 */
public abstract class AdAdapter {
    protected AdListener mListener;
    protected int mVendor;
    protected View mAdView;

    protected AdAdapter(int vendor, AdListener listener) {
        mVendor = vendor;
        mListener = listener;
    }

    public abstract boolean show();

    public abstract boolean isAvailable();

    /**
     * Null unless a subclass overrides it.
     */
    public NativeAdParams getAdNativeInfo() {
        return null;
    }

    public void parseAdNativeView(NativeAdViewHolder holder) {
    }

    public void release() {
        // Dropping the listener keeps later callbacks from reaching a view that is gone, so
        // subclasses check it for null before each report.
        mListener = null;
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
