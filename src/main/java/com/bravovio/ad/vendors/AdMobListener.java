/*
 * Bridges Google Mobile Ads callbacks to the app's own AdListener, tagging each with the stored
 * vendor number. A load becomes onReceiveAd, a failure becomes onReceiveAdFailed with its error
 * code, an open becomes onAdShow and a close becomes onAdDismiss. Leaving the application is
 * ignored, and every event is dropped when no listener was given.
 */
package com.bravovio.ad.vendors;

import com.google.android.gms.ads.AdListener;

public class AdMobListener extends AdListener {
	private com.bravovio.ad.AdListener mListener;
	private int mVendor;

	public AdMobListener(com.bravovio.ad.AdListener listener,int vendor) {
		mListener = listener;
		mVendor = vendor;
	}

	@Override
	public void onAdLoaded() {
		if( mListener != null ) {
			mListener.onReceiveAd(mVendor);
		}
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		if( mListener != null ) {
			mListener.onReceiveAdFailed(mVendor, errorCode);
		}
	}

	@Override
	public void onAdLeftApplication() {
	}

	@Override
	public void onAdOpened() {
		if( mListener != null ) {
			mListener.onAdShow(mVendor);
		}
	}

	@Override
	public void onAdClosed() {

		if( mListener != null ) {
			mListener.onAdDismiss(mVendor);
		}
	}
}
