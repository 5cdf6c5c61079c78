/*
 * A thin wrapper around one AdAdapter that exposes its view and forwards the lifecycle calls.
 * onStart and onStop do nothing, and close is the same as release.
 */
package com.bravovio.ad;

import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the vendor's ad that an AdAbsView shows, and hands the view's calls on to it.
 */
public class AdViewWrapper {
    private final AdAdapter mAdapter;

    public AdViewWrapper(AdAdapter adapter) {
        mAdapter = adapter;
    }

    public View getView() {
        return mAdapter.mAdView;
    }

    public void onResume() {
        mAdapter.onResume();
    }

    public void onPause() {
        mAdapter.onPause();
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void click() {
        // The click is simulated on the vendor's view, and with no view, as for an interstitial,
        // nothing happens.
        if (mAdapter.mAdView != null) {
            mAdapter.mAdView.performClick();
        }
    }

    public void close() {
        release();
    }

    public boolean isAvailable() {
        return mAdapter.isAvailable();
    }

    public void release() {
        View view = mAdapter.mAdView;
        // The ad view is detached from whatever parent holds it before the adapter drops its
        // listener.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mAdapter.release();
    }
}
