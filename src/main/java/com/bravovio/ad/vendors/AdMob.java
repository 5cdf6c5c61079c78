/*
 * Adapts Google Mobile Ads banners, interstitials and native ads to the app's AdAdapter. Loading
 * the class runs a static block that registers AdMobFactory under the AdMob vendor name, and the
 * factory builds an AdMob only for those three ad types. The constructor starts the load for its
 * type at once. AdMobListener forwards load, open and close events, while native ads arrive
 * through the two loaded callbacks, which keep a single ad and build NativeAdParams from it. show
 * and isAvailable serve only interstitials, and parseAdNativeView later binds the stored native ad
 * into the caller's view holder.
 */
package com.bravovio.ad.vendors;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.bravovio.ad.AdAdapter;
import com.bravovio.ad.AdConfigure;
import com.bravovio.ad.AdGenerator;
import com.bravovio.ad.AdListener;
import com.bravovio.ad.NativeAdParams;
import com.bravovio.ad.NativeAdViewHolder;

import java.util.List;

public class AdMob extends AdAdapter implements
		NativeAppInstallAd.OnAppInstallAdLoadedListener,
		NativeContentAd.OnContentAdLoadedListener {
	private static class AdMobFactory extends AdGenerator {
		@Override
		public AdAdapter createAdView(
				int type,
				String key,
				Bundle config,
				Activity context,
				android.view.ViewGroup parentView,
				AdListener listener) {
			// Any other type gets null, and config and parentView are not used.
			if (type == AdConfigure.AD_TYPE_BANNER || type == AdConfigure.AD_TYPE_INTERSTITIAL || type==AdConfigure.AD_TYPE_NATIVE) {
				return new AdMob(type, key, context, listener);
			}
			return null;
		}
	}

	/**
	 * Used when the native key has no comma and so gives no position.
	 */
	private static final int DEFAULT_NATIVE_POS = 3;
	private static final String TAG = AdMob.class.getName();

	/**
	 * Wraps a banner so the ad can be measured up to the screen width while the container takes
	 * the parent's width, centring the ad so that any overflow hangs off both sides equally.
	 */
	private static class AdViewContainer extends ViewGroup {
		AdView adView;
		/**
		 * Static, so the first container reads the display width once and every later container
		 * reuses it.
		 */
		static int screenWidth;
		int measuredWidth;
		int parentWidth;
		int measuredHeight;
		public AdViewContainer(Context context,AdView adView) {
			super(context);
			if(screenWidth==0) {
				screenWidth = getResources().getDisplayMetrics().widthPixels;
			}
			this.adView = adView;
			addView(adView);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			// The ad is limited by the screen width, not the parent's, so it can end up wider than
			// the container.
			adView.measure(MeasureSpec.makeMeasureSpec(screenWidth, MeasureSpec.AT_MOST), heightMeasureSpec);
			parentWidth = MeasureSpec.getSize(widthMeasureSpec);
			measuredWidth = adView.getMeasuredWidth();
			measuredHeight = adView.getMeasuredHeight();
			// The container takes the parent's full width and the ad's height.
			setMeasuredDimension(parentWidth, measuredHeight);
		}

		@Override
		protected void onLayout(boolean changed, int l, int t, int r, int b) {
			// Half the overflow on each side. For example, a 360 px ad in a 320 px parent gives
			// halfOverflow = 20, so the ad is laid out from -20 to 340.
			int halfOverflow = (measuredWidth - parentWidth)/2;
			adView.layout(-halfOverflow, 0 , parentWidth + halfOverflow, measuredHeight);
		}
	}
	private Activity mActivity;
	private InterstitialAd mInterstitialAd;
	/**
	 * Native slot position parsed from the key and passed on through NativeAdParams.
	 */
	private int mAdNativePos;
	/**
	 * Null until a native ad loads; getAdNativeInfo returns it as it is.
	 */
	private NativeAdParams mNativeInfo;
	/**
	 * At most one of these two ads is set, because each loaded callback stores its own ad and
	 * clears the other.
	 */
	private NativeAppInstallAd mAppInstallAd;
	private NativeContentAd mContentAd;

	static {
		AdConfigure.register(
				AdConfigure.getVendorName(AdConfigure.AD_VENDOR_ADMOB),
				new AdMobFactory());
	}

	/**
	 * A position that does not parse becomes 0 rather than failing construction, so "abc,unitA"
	 * gives position 0.
	 */
	private static int getInt(String pos) {
		try {
			return Integer.parseInt(pos);
		}catch(NumberFormatException e){
			return 0;
		}
	}
	private AdMob(
			int type,
			String key,
			Activity context,
			AdListener listener) {
		super(AdConfigure.AD_VENDOR_ADMOB, listener);

		mActivity = context;

		// One listener serves whichever ad kind is built below, tagging its events with mVendor.
		AdMobListener adMobListener = new AdMobListener(listener,mVendor);
		if( type == AdConfigure.AD_TYPE_BANNER ) {
			AdView adView = new AdView(context);
			adView.setAdUnitId(key);
			adView.setAdSize(AdSize.BANNER);
			adView.setAdListener(adMobListener);
			adView.loadAd(new AdRequest.Builder().build());
			// Only the banner branch sets mAdView; it gets the centring container, not the bare
			// AdView.
			mAdView = new AdViewContainer(context,adView);
		}else if(type == AdConfigure.AD_TYPE_INTERSTITIAL) {
			mInterstitialAd = new InterstitialAd(context);
			mInterstitialAd.setAdUnitId(key);
			mInterstitialAd.setAdListener(adMobListener);
			AdRequest adRequest = new AdRequest.Builder().build();
			// Loading starts here, and show succeeds only once isLoaded reports true.
			mInterstitialAd.loadAd(adRequest);
		}else if(type == AdConfigure.AD_TYPE_NATIVE) {
			//pos,key
			String[] keys = key.split(",");
			String adUnitId;
			// With a comma, the first part is the position and the second the ad unit, so
			// "5,unitA" gives position 5 and unit unitA, and any further parts are ignored. A key
			// like "unitA," splits into one part, because split drops trailing empty strings, so
			// the whole text, comma included, becomes the unit id.
			if(keys.length > 1) {
				adUnitId = keys[1];
				mAdNativePos = keys.length>1? getInt(keys[0]):0;
			}else{
				adUnitId = key;
				mAdNativePos = DEFAULT_NATIVE_POS;
			}
			// Either native format may arrive; this object receives whichever one loads through
			// the two callbacks below.
			AdLoader adLoader = new AdLoader.Builder(context, adUnitId)
					.forAppInstallAd(this)
					.forContentAd(this)
					.withAdListener(adMobListener).build();
			adLoader.loadAd(new AdRequest.Builder().build());
		}
	}

	@Override
    public boolean show() {
        // Only a loaded interstitial can be shown; banners and native ads always return false.
        if( mInterstitialAd != null && mInterstitialAd.isLoaded() ) {
            mInterstitialAd.show();
            return true;
        }
        return false;
    }

	@Override
	public boolean isAvailable() {
		// Same test as show, so true here means show will display the ad.
		return mInterstitialAd != null && mInterstitialAd.isLoaded();
	}

	@Override
	public NativeAdParams getAdNativeInfo() {
		return mNativeInfo;
	}

	@Override
	public void parseAdNativeView(final NativeAdViewHolder holder) {
		// Does nothing without a holder or its layout.
		if(holder == null || holder.layout == null) {
			return;
		}
		// The layout may still sit in the view of an ad of the other kind; it moves to this ad's.
		if(holder.layout.getParent() instanceof ViewGroup) {
			((ViewGroup) holder.layout.getParent()).removeView(holder.layout);
		}
		if (mAppInstallAd != null) {
			NativeAppInstallAdView adAppInstallView;
			// If the holder's ad view already has the right class, it is emptied and reused;
			// otherwise a new one is built, and the replaced view's tag is cleared before the
			// holder points at the new view.
			if(holder.adView instanceof NativeAppInstallAdView) {
				adAppInstallView = (NativeAppInstallAdView) holder.adView;
				adAppInstallView.removeAllViews();
				adAppInstallView.addView(holder.layout);
			}else{
				adAppInstallView = new NativeAppInstallAdView(mActivity);
				adAppInstallView.addView(holder.layout);
				if(holder.adView != null)
					holder.adView.setTag(null);
				holder.adView = adAppInstallView;
			}
			populateAppInstallAdView(holder, mAppInstallAd, adAppInstallView);
		}else if (mContentAd != null) {
			NativeContentAdView adContentView;
			if(holder.adView instanceof NativeContentAdView) {
				adContentView = (NativeContentAdView) holder.adView;
				adContentView.removeAllViews();
				adContentView.addView(holder.layout);
			}else{
				adContentView = new NativeContentAdView(mActivity);
				adContentView.addView(holder.layout);
				if(holder.adView != null)
					holder.adView.setTag(null);
				holder.adView = adContentView;
			}
			populateContentAdView(holder, mContentAd, adContentView);
		}
	}

	/**
	 * Registers the holder's views with the ad view, fills in the headline, body, call to action
	 * and first image, and only then hands the ad to the view. The title, text and button views
	 * are used without null checks, and with no images the icon view keeps whatever it showed
	 * before.
	 */
	private void populateAppInstallAdView(
			NativeAdViewHolder holder,
			NativeAppInstallAd nativeAppInstallAd,
			NativeAppInstallAdView adView) {
		adView.setHeadlineView(holder.titleView);
		adView.setImageView(holder.iconView);
		adView.setBodyView(holder.textView);
		adView.setCallToActionView(holder.buttonView);

		holder.titleView.setText(nativeAppInstallAd.getHeadline());
		holder.textView.setText(nativeAppInstallAd.getBody());
		holder.buttonView.setVisibility(View.VISIBLE);
		holder.buttonView.setText(nativeAppInstallAd.getCallToAction());

		List<NativeAd.Image> images = nativeAppInstallAd.getImages();
		if(images.size()>0) {
			holder.iconView.setImageDrawable(images.get(0).getDrawable());
		}

		adView.setNativeAd(nativeAppInstallAd);
	}

	/**
	 * Same binding as populateAppInstallAdView, for a content ad.
	 */
	private void populateContentAdView(
			NativeAdViewHolder holder,
			NativeContentAd nativeContentAd,
			NativeContentAdView adView) {
		adView.setHeadlineView(holder.titleView);
		adView.setImageView(holder.iconView);
		adView.setBodyView(holder.textView);
		adView.setCallToActionView(holder.buttonView);

		holder.titleView.setText(nativeContentAd.getHeadline());
		holder.textView.setText(nativeContentAd.getBody());
		holder.buttonView.setVisibility(View.VISIBLE);
		holder.buttonView.setText(nativeContentAd.getCallToAction());
		List<NativeAd.Image> images = nativeContentAd.getImages();
		if(images.size() > 0 ) {
			holder.iconView.setImageDrawable(images.get(0).getDrawable());
		}

		adView.setNativeAd(nativeContentAd);
	}

	/**
	 * Notifies the listener after the ad is stored, so a listener that reads the native info
	 * synchronously sees this ad.
	 */
	@Override
	public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
		mAppInstallAd = nativeAppInstallAd;
		mContentAd= null;

		mNativeInfo = new NativeAdParams();
		mNativeInfo.position = mAdNativePos;
		mNativeInfo.title = nativeAppInstallAd.getHeadline().toString();
		mNativeInfo.subtitle = nativeAppInstallAd.getBody().toString();
		List<NativeAd.Image> images = nativeAppInstallAd.getImages();
		if(images.size() > 0) {
			// description holds the first image's URI, or the app icon's URI when there are no
			// images.
			mNativeInfo.description = images.get(0).getUri().toString();
		}else{
			mNativeInfo.description = nativeAppInstallAd.getIcon().getUri().toString();
		}
		if(mListener != null) {
			mListener.onReceiveAd(mVendor);
		}
	}

	/**
	 * Works like onAppInstallAdLoaded, but the fallback URI is the ad's logo, and the listener is
	 * still notified only after the ad is stored.
	 */
	@Override
	public void onContentAdLoaded(NativeContentAd nativeContentAd) {
		mAppInstallAd = null;
		mContentAd = nativeContentAd;

		mNativeInfo = new NativeAdParams();
		mNativeInfo.position = mAdNativePos;
		mNativeInfo.title = nativeContentAd.getHeadline().toString();
		mNativeInfo.subtitle = nativeContentAd.getBody().toString();
		List<NativeAd.Image> images = nativeContentAd.getImages();
		if(images.size() > 0) {
			mNativeInfo.description = images.get(0).getUri().toString();
		}else{
			mNativeInfo.description = nativeContentAd.getLogo().getUri().toString();
		}
		if(mListener != null) {
			mListener.onReceiveAd(mVendor);
		}
	}
}
