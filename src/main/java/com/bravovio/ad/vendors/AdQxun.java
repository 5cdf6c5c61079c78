/*
 * One adapter class serves three ad types, chosen in the constructor. A banner is an AdView2 that
 * reports to the listener itself. An interstitial requests its data, prefetches the image, and
 * waits for show() to put a clickable image in a dialog. A splash makes its image view at once,
 * requests splash items, and loads the first item's image into that view. Every image load ends in
 * onBitmap, which moves to the main thread to set the bitmap, report the show, send impressions
 * and, for a splash, schedule its dismiss; release cancels those pending posts and dismisses any
 * dialog.
 */
package com.bravovio.ad.vendors;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bravovio.ad.AdAdapter;
import com.bravovio.ad.AdConfigure;
import com.bravovio.ad.AdGenerator;
import com.bravovio.ad.AdListener;
import com.bravovio.ad.AdTracker;
import com.bravovio.ad.adqxun.AdMediaCache;
import com.bravovio.ad.adqxun.AdQxunUtils;
import com.bravovio.ad.adqxun.AdView2;
import com.bravovio.ad.modules.ApiInterstitialResult;
import com.bravovio.ad.modules.ApiSplashesResult;
import com.bravovio.imagecache.SplashImageLoader;
import com.bravovio.web.ResponseCallback;

/**
 * The in-house vendor (id 0), served from ads.example: a banner page (1), an image interstitial
 * (3) and an image splash (4) that closes itself after its duration. AdConfigure falls back to
 * this factory for any vendor without one of its own.
 */
public class AdQxun extends AdAdapter implements SplashImageLoader.DisplayTarget {
	/**
	 * Every instance reports under this one vendor id.
	 */
	private static final int VENDOR = AdConfigure.AD_VENDOR_1KXUN;

	/**
	 * A single shared factory. Types other than banner, interstitial and splash get null, so the
	 * caller can move on to another vendor.
	 */
	private static final AdGenerator sGenerator = new AdGenerator() {
		@Override
		public AdAdapter createAdView(int type, String key, Bundle config, Activity activity,
				ViewGroup parent, AdListener listener) {
			if (type == AdConfigure.AD_TYPE_BANNER || type == AdConfigure.AD_TYPE_INTERSTITIAL
					|| type == AdConfigure.AD_TYPE_SPLASH) {
				return new AdQxun(type, key, config, activity, listener);
			}
			return null;
		}
	};

	public static AdGenerator getAdGenerator() {
		return sGenerator;
	}

	/**
	 * The handler is bound to the main looper so that bitmap updates and the splash dismiss timer
	 * touch views on the UI thread, and so that release can cancel them all at once.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Activity mActivity;
	private final String mKey;
	private ImageView mImageView;
	private Dialog mDialog;
	private ApiInterstitialResult mInterstitial;
	private ApiSplashesResult.TCApiSplashesResultItem mSplash;

	private AdQxun(int type, String key, Bundle config, Activity activity, AdListener listener) {
		super(VENDOR, listener);
		mActivity = activity;
		mKey = key;
		// The id is -1 when there is no config or the config has no video id; it is passed to the
		// banner and interstitial requests.
		int videoId = config == null ? -1 : config.getInt(AdConfigure.EXTRA_VIDEO_ID, -1);
		if (type == AdConfigure.AD_TYPE_BANNER) {
			AdView2 banner = new AdView2(activity, key, videoId);
			banner.setAdListener(listener);
			mAdView = banner;
		} else if (type == AdConfigure.AD_TYPE_INTERSTITIAL) {
			AdQxunUtils.requestInterstitial(activity, key, videoId, new ResponseCallback() {
				@Override
				public String onResponse(int code, Bundle extras, Object data) {
					// Anything other than a success answer with a non-empty image counts as a
					// failed receive and is reported with error 0.
					ApiInterstitialResult result = data instanceof ApiInterstitialResult ? (ApiInterstitialResult) data : null;
					if (result != null && "success".equals(result.status) && !TextUtils.isEmpty(result.image)) {
						mInterstitial = result;
						// The image is only prefetched here and is not displayed until show().
						AdMediaCache.prefetch(result.image, null);
						if (mListener != null) mListener.onReceiveAd(mVendor);
					} else if (mListener != null) {
						mListener.onReceiveAdFailed(mVendor, 0);
					}
					return null;
				}
			});
		} else {
			// The splash view exists before the answer arrives, so the caller can add it to the
			// layout right away.
			mImageView = newImageView();
			mAdView = mImageView;
			// The VIP flag is false when config is null or does not contain the flag.
			AdQxunUtils.requestSplashes(activity, key, config != null && config.getBoolean(AdConfigure.EXTRA_IS_VIP),
					new ResponseCallback() {
				@Override
				public String onResponse(int code, Bundle extras, Object data) {
					ApiSplashesResult.TCApiSplashesResultItem[] items = ((ApiSplashesResult) data).data;
					// Only the first item is used, and a missing or empty list is a failed
					// receive.
					if (items != null && items.length > 0 && items[0] != null) {
						mSplash = items[0];
						// onReceiveAd is reported before the image loads, and onAdShow follows in
						// onBitmap once the bitmap arrives.
						if (mListener != null) mListener.onReceiveAd(mVendor);
						SplashImageLoader.displayTarget(mSplash.image, AdQxun.this, mImageView, 0);
					} else if (mListener != null) {
						mListener.onReceiveAdFailed(mVendor, 0);
					}
					return null;
				}
			});
		}
	}

	private ImageView newImageView() {
		ImageView view = new ImageView(mActivity);
		view.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// One click handler serves both kinds of ad, and a splash item takes precedence when it is
		// set.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mSplash != null) {
					// A splash click sends the tracker click plus the item's click impression
					// URLs, while an interstitial click sends only its click impression URLs.
					AdTracker.clickTrack(mActivity, String.valueOf(mSplash.id));
					AdTracker.reportUrls(mSplash.clickImpressions);
					open(mSplash.clickUrl);
				} else if (mInterstitial != null) {
					AdTracker.reportUrls(mInterstitial.clickImpressions);
					open(mInterstitial.clickUrl);
				}
			}
		});
		return view;
	}

	private void open(String url) {
		// The click is reported even when there is no URL to open.
		if (mListener != null) mListener.onAdClick(mVendor);
		if (!TextUtils.isEmpty(url)) {
			try {
				// Any failure to start a viewer for the URL is swallowed, and the click stays
				// reported.
				mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			} catch (Exception e) {
			}
		}
	}

	/** Shows the loaded interstitial in a dialog that reports its dismiss. */
	@Override
	public boolean show() {
		// Showing is refused when nothing is loaded or a dialog was already made. mDialog is never
		// cleared, so one adapter shows its interstitial at most once.
		if (!isAvailable() || mDialog != null) {
			return false;
		}
		// A fresh image view replaces mImageView, so onBitmap sets the bitmap into the dialog's
		// view.
		mImageView = newImageView();
		mDialog = new Dialog(mActivity);
		// The dialog's content takes the width and height given by the interstitial answer.
		mDialog.setContentView(mImageView, new ViewGroup.LayoutParams(mInterstitial.width, mInterstitial.height));
		mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				if (mListener != null) mListener.onAdDismiss(mVendor);
			}
		});
		mDialog.show();
		// The image loads after the dialog is up, and onAdShow is reported only once the bitmap
		// arrives.
		SplashImageLoader.displayTarget(mInterstitial.image, this, mImageView, 0);
		return true;
	}

	@Override
	public boolean isAvailable() {
		return mInterstitial != null;
	}

	@Override
	public void release() {
		// Removing every post cancels a pending bitmap update and a splash's scheduled dismiss, so
		// neither fires after release.
		mHandler.removeCallbacksAndMessages(null);
		if (mDialog != null) {
			mDialog.dismiss();
		}
		super.release();
	}

	@Override
	public void onBitmap(Object target, final Bitmap bitmap) {
		// Posting moves the view update onto the main thread, whichever thread the loader calls
		// back on.
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				// A null bitmap means the image failed, which is reported as a failed receive with
				// no show.
				if (bitmap == null) {
					if (mListener != null) mListener.onReceiveAdFailed(mVendor, 0);
					return;
				}
				mImageView.setImageBitmap(bitmap);
				if (mListener != null) mListener.onAdShow(mVendor);
				// mSplash being set marks the splash case; otherwise this is the interstitial's
				// image.
				if (mSplash != null) {
					AdQxunUtils.saveShow(mSplash.id);
					AdTracker.showTrack(mActivity, String.valueOf(mSplash.id));
					AdTracker.reportUrls(mSplash.impressions);
					// The delay turns the duration from seconds into milliseconds, so a duration
					// of 5 dismisses the splash 5000 ms later; the long multiplier keeps the
					// product in long arithmetic.
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							if (mListener != null) mListener.onAdDismiss(mVendor);
						}
					}, mSplash.duration * 1000L);
				} else {
					AdQxunUtils.reportInterstitialShow(mActivity, mKey);
					AdTracker.reportUrls(mInterstitial.impressions);
				}
			}
		});
	}

	/**
	 * Placeholders are ignored, so the view stays empty until onBitmap.
	 */
	@Override
	public void onPlaceholder(Object target, int placeholderResid) {
	}
}
