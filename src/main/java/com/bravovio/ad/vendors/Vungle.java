/*
 * Registers a factory for the Vungle vendor that builds only interstitial adapters, and every
 * adapter shares one static VunglePub. The first adapter initialises the SDK with its key and, if
 * no ad is playable yet, starts a timer that reports failure unless the ad becomes playable first.
 * Later adapters report availability or failure at once. After that, SDK events drive the
 * listener: ad start becomes onAdShow, ad end becomes an optional onAdClick followed by
 * onAdDismiss, and a change to playable becomes onReceiveAd.
 */
package com.bravovio.ad.vendors;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.sysato.game.sdk.utils.AdsLog;
import com.bravovio.ad.AdConfigure;
import com.bravovio.ad.AdListener;
import com.bravovio.ad.AdGenerator;
import com.bravovio.ad.AdAdapter;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

/**
 * Wraps the single shared VunglePub as an AdAdapter and forwards its playback events to the
 * AdListener.
 */
public class Vungle extends AdAdapter implements EventListener {
	private static final int VENDOR = AdConfigure.AD_VENDOR_VUNGLE;

	/**
	 * Milliseconds, after the first init, that an ad has to become playable before mTimeout
	 * reports failure.
	 */
	private static final int INIT_TIMEOUT = 3000;

	/**
	 * Set only by the first constructor and never cleared here, so only the first adapter's key
	 * reaches init.
	 */
	private static VunglePub sVunglePub;

	/**
	 * Bound to the main looper, so mTimeout runs on the UI thread.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper());

	static {
		// Runs once, when the class is loaded, binding the vendor name to the factory.
		AdConfigure.register(AdConfigure.getVendorName(VENDOR),
						new VungleFactory());
	}
	
	private static class VungleFactory extends AdGenerator {
		@Override
		public AdAdapter createAdView(int type, String key, Bundle params, Activity ctx,
				ViewGroup parent, AdListener l) {
			switch (type) {
			case AdConfigure.AD_TYPE_INTERSTITIAL:
				return new Vungle(key, ctx, l);
			// Other ad types yield no adapter.
			default:
				return null;
			}
		}
	}
	
	private Vungle(String key, Activity ctx, AdListener l) {
		super(VENDOR, l);
		AdsLog.error("Vungle key = "+ key);
		if (sVunglePub == null) {
			sVunglePub = VunglePub.getInstance();
			sVunglePub.init(ctx, key);
			
			// If an ad is already playable right after init, no timer is started and nothing is
			// reported from here.
			if (!sVunglePub.isAdPlayable()) {
				mHandler.postDelayed(mTimeout, INIT_TIMEOUT);
			}
		} else {
			// For later adapters the SDK is already initialised, so the current playable state is
			// reported at once, with 0 as the failure code.
			if (sVunglePub.isAdPlayable()) {
				if (mListener != null) {
					mListener.onReceiveAd(mVendor);
				}
			} else {
				if (mListener != null) {
					mListener.onReceiveAdFailed(mVendor, 0);
				}
			}
		}
		
		// Done on both branches, so the newest adapter receives SDK events.
		sVunglePub.setEventListeners(this);
	}

	@Override
	public boolean show() {
		if (sVunglePub.isAdPlayable()) {
			// Cancelled so that a pending timeout cannot report failure for an ad that is already
			// playing.
			mHandler.removeCallbacks(mTimeout);
			sVunglePub.playAd();
			return true;
		}
		return false;
	}

	@Override
	public boolean isAvailable() {
		return sVunglePub.isAdPlayable();
	}

	@Override
	public void release() {
		sVunglePub.clearEventListeners();
		super.release();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		sVunglePub.onResume();
	}
	
	@Override
	public void onPause() {
		sVunglePub.onPause();
		
		super.onPause();
	}
	
	@Override
	public void onVideoView(boolean isCompletedView, int watchedMillis,
			int videoDurationMillis) {
		
	}

	@Override
	public void onAdStart() {
		if (mListener != null) {
			mListener.onAdShow(mVendor);
		}
	}

	@Override
	public void onAdUnavailable(String reason) {
		
	}

	@Override
	public void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked) {
		// A click is reported before the dismiss that every ad end produces.
		if (wasCallToActionClicked) {
			if (mListener != null) {
				mListener.onAdClick(mVendor);
			}
		}
		
		if (mListener != null) {
			mListener.onAdDismiss(mVendor);
		}
	}

	@Override
	public void onAdPlayableChanged(boolean isAdPlayable) {
		if (isAdPlayable) {
			if (mListener != null) {
				mListener.onReceiveAd(mVendor);
			}
			// The timer is cancelled only when the ad becomes playable; a change to not playable
			// leaves it pending.
			mHandler.removeCallbacks(mTimeout);
		}
	}
	
	private Runnable mTimeout = new Runnable() {
		@Override
		public void run() {
			if (mListener != null) {
				mListener.onReceiveAdFailed(mVendor, 0);
			}
		}
	};

}
