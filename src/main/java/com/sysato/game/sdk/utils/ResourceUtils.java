/*
 * Static helpers that read the SDK's bundled assets and the host app's settings. Strings come from
 * the tc_strings properties asset with a country suffix, images from "tc_"-prefixed PNG,
 * nine-patch and GIF assets, and pairs of images are combined into StateListDrawables for pressed
 * or focused states. Other helpers generate view ids, read flags and strings from the
 * application's manifest meta-data, and report the Wi-Fi MAC address and current network type.
 * Missing assets or data give null or an empty string rather than an exception. Apart from the
 * fallback id counter, the locale suffix is the only state kept between calls.
 */
package com.sysato.game.sdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;

public class ResourceUtils {
	public static final String CLASS_TAG = ResourceUtils.class.getCanonicalName();
	/**
	 * Chosen on the first getString call and kept for the process, so a later locale change does
	 * not alter which keys are read.
	 */
	private static String localeSuffix = null;
	
	/**
	 * Reopens and parses tc_strings on every call and looks up key plus suffix with no fallback:
	 * with country "US", getString(ctx, "positive") reads "positive_us", and if only "positive"
	 * exists the result is "". A null context, a missing asset or a read error also give "".
	 */
	public static String getString(Context context, String key) {
		if (null == context) {
			return "";
		}
		if (null == localeSuffix) {
			try {
				if (context.getResources().getConfiguration().locale.getCountry().equals("US")) {
					localeSuffix = "_us";
				} else {
					localeSuffix = "";
				}
			} catch (Exception e) {
				localeSuffix = "";
			}
		}

		try {
			AssetManager assetMan = context.getAssets();
			InputStream inputStream = assetMan.open("tc_strings");
			Properties props = new Properties();
			// An explicit UTF-8 reader is needed because Properties.load on a raw stream decodes
			// as ISO-8859-1.
			InputStreamReader reader = new InputStreamReader(inputStream, "UTF-8");
			props.load(reader);
			String value = props.getProperty(key + localeSuffix);
			if (null == value) {
				value = "";
			}
			inputStream.close();
			return value;
		} catch (FileNotFoundException e) {
			return "";
		} catch (IOException e) {
			return "";
		}
	}

	/**
	 * Each of these wrappers fixes the density the asset was drawn for and defers to getBitmap.
	 */
	public static Bitmap getBitmapAt240Dpi(Context context, String baseName) {
		return getBitmap(context, baseName, 240);
	}

	public static Bitmap getBitmapAt280Dpi(Context context, String baseName) {
		return getBitmap(context, baseName, 280);
	}

	public static Bitmap getBitmapAt320Dpi(Context context, String baseName) {
		return getBitmap(context, baseName, 320);
	}

	public static Bitmap getBitmapAt360Dpi(Context context, String baseName) {
		return getBitmap(context, baseName, 360);
	}
	
	public static Bitmap getBitmapAt480Dpi(Context context, String baseName) {
		return getBitmap(context, baseName, 480);
	}

	public static Bitmap getBitmapAt560Dpi(Context context, String baseName) {
		return getBitmap(context, baseName, 560);
	}
	
	/**
	 * Loads "tc_" + baseName + ".png" and lets BitmapFactory scale from dpi to the screen density:
	 * a 300 x 300 asset marked 480 on a 320 dpi screen decodes at 200 x 200 (300 * 320 / 480).
	 * Returns null if the asset is missing.
	 */
	public static Bitmap getBitmap(Context context, String baseName, final int dpi) {
		String path = "tc_" + baseName + ".png";
		final AssetManager assetMan = context.getAssets();
		InputStream inputStream = null;

		try {
			inputStream = assetMan.open(path);
		} catch (final IOException e) {
			return null;
		}

		try {
			final BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inDensity = dpi;
			opts.inTargetDensity = context.getResources()
					.getDisplayMetrics().densityDpi;
			return BitmapFactory.decodeStream(inputStream, null, opts);
		} finally {
			try {
				inputStream.close();
			} catch (final IOException e) {
				// ignored
			}
		}
	}
	
	/**
	 * Opens "tc_" + baseName + "_gif.gif", so baseName "loading" maps to tc_loading_gif.gif; the
	 * caller must close the stream, and a missing asset gives null.
	 */
	public static InputStream openGifStream(Context context, String baseName) {
		String path = "tc_" + baseName + "_gif" + ".gif";
		final AssetManager assetMan = context.getAssets();
		InputStream inputStream = null;
		
		try {
			inputStream = assetMan.open(path);
			return inputStream;
		} catch (final IOException e) {
			// ignored
		}
		
		return null;
	}

	/**
	 * Both images load at 480 dpi; if either is missing, no selector is built.
	 */
	public static StateListDrawable createButtonStateDrawable(Context context, String bnNormalName, String bnPressedName) {
		Bitmap norm = ResourceUtils.getBitmapAt480Dpi(context, bnNormalName);
		Bitmap press = ResourceUtils.getBitmapAt480Dpi(context, bnPressedName);

		if (null == norm || null == press) {
			return null;
		}

		// -- bitmap => drawable
		Resources res = context.getResources();
		StateListDrawable selector = new StateListDrawable();

		Drawable normDrawable = new BitmapDrawable(res, norm);
		Drawable pressDrawable = new BitmapDrawable(res, press);

		// StateListDrawable uses the first entry whose states match, and the empty set matches
		// every state, so the pressed entry has to be added before it.
		selector.addState(new int[]{android.R.attr.state_pressed}, pressDrawable);
		selector.addState(new int[]{}, normDrawable);

		return selector;
	}

	/**
	 * @param alpha [0, 255]
	 */
	public static StateListDrawable createAlphaStateDrawable(Context context, String bnSpecialName, int alpha) {
		// The pressed look is a faded copy of the same image rather than a second asset.
		Bitmap norm = ResourceUtils.getBitmapAt480Dpi(context, bnSpecialName);
		if (null == norm) {
			return null;
		}

		// -- bitmap => drawable
		Resources res = context.getResources();
		StateListDrawable selector = new StateListDrawable();

		Drawable specialNormDrawable = new BitmapDrawable(res, norm);
		Drawable specialPressDrawable = applyAlpha(res, specialNormDrawable, alpha);

		selector.addState(new int[]{android.R.attr.state_pressed}, specialPressDrawable);
		selector.addState(new int[]{}, specialNormDrawable);

		return selector;
	}

	/**
	 * Clamps alpha to [0, 255] (300 becomes 255, -5 becomes 0), then draws the bitmap through a
	 * Paint with that alpha onto a new ARGB_8888 bitmap of the same size, leaving the source
	 * bitmap unchanged. Any drawable that is not a BitmapDrawable gives null.
	 */
	private static Drawable applyAlpha(Resources res, Drawable drawable, int alpha) {
		if (null == drawable || !(drawable instanceof BitmapDrawable)) {
			return null;
		}

		if (alpha < 0) {
			alpha = 0;
		}
		if (alpha > 255) {
			alpha = 255;
		}

		Paint paint = new Paint();
		paint.setAlpha(alpha);

		Bitmap bmp = ((BitmapDrawable)drawable).getBitmap();
		Bitmap newBmp = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(newBmp);
		canvas.drawBitmap(bmp, 0, 0, paint);

		return new BitmapDrawable(res, newBmp);
	}

	/**
	 * 9.png resource loading
	 */
	public static NinePatchDrawable getNinePatch(Context context, String name) {
		// Reads asset "tc_" + name + ".9.png"; a missing asset or a decode error gives null.
		String path = "tc_" + name + ".9.png";
		final AssetManager assetMan = context.getAssets();
		InputStream inputStream = null;

		try {
			inputStream = assetMan.open(path);
		} catch (final IOException e) {
			return null;
		}

		Bitmap bitmap = null;
		try {
			bitmap = NinePatchUtil.decodeNinePatch(inputStream);
		} catch (IOException e) {
			return null;
		} finally {
			try {
				inputStream.close();
			} catch (final IOException e) {
				// ignored
			}
		}
		if (null == bitmap) {
			return null;
		}
		// A decoded bitmap without a valid nine-patch chunk yields null rather than a plain
		// drawable.
		byte[] chunk = bitmap.getNinePatchChunk();
		if (!NinePatch.isNinePatchChunk(chunk)) {
			return null;
		}

		Rect padding = new Rect();
		// Padding is read from the chunk and becomes the drawable's padding.
		NinePatchUtil.readPaddingInto(chunk, padding);
		return new NinePatchDrawable(bitmap, chunk, padding, null);
	}

	public static StateListDrawable createNinePatchSelector(Context context, String normName, String downName) {
		Drawable normDrawable = getNinePatch(context, normName);
		Drawable downDrawable = getNinePatch(context, downName);

		if (null == normDrawable || null == downDrawable) {
			return null;
		}

		StateListDrawable selector = new StateListDrawable();
		selector.addState(new int[]{ android.R.attr.state_pressed }, downDrawable);
		selector.addState(new int[]{}, normDrawable);
		return selector;
	}

	/**
	 * Same pattern as createNinePatchSelector, but keyed on the focused state.
	 */
	public static StateListDrawable createNinePatchFocusSelector(Context context, String normName, String focusName) {
		Drawable normDrawable = getNinePatch(context, normName);
		Drawable focusDrawable = getNinePatch(context, focusName);

		if (null == normDrawable || null == focusDrawable) {
			return null;
		}

		StateListDrawable selector = new StateListDrawable();
		selector.addState(new int[]{ android.R.attr.state_focused }, focusDrawable);
		selector.addState(new int[]{}, normDrawable);

		return selector;
	}

	/**
	 * Used only below API 17; starts at 1.
	 */
	private static final AtomicInteger idCounter = new AtomicInteger(1);
	/**
	 * On API 17 and later the platform generator is used. Otherwise the loop hands out counter
	 * values 1 through 0x00FFFFFF and wraps: when the counter holds 16777215, that value is
	 * returned and 1 is stored. compareAndSet retries if another thread moved the counter between
	 * get and set, so two callers racing on the same value never both receive it.
	 */
	public static int generateViewId() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			return View.generateViewId();
		} else {
			for (;;) {
				final int result = idCounter.get();
				int newValue = result + 1;
				if (newValue > 0x00FFFFFF) {
					newValue = 1; //roll back
				}
				if (idCounter.compareAndSet(result, newValue)) {
					return result;
				}
			}
		}
	}
	
	public static boolean hasAppsFlyer(Context context) {
		return hasMetaDataFlag(context, "sysato.support.appsflyer");
	}
	
	public static boolean hasFacebook(Context context) {
		return hasMetaDataFlag(context, "sysato.support.facebook");
	}

	public static String getAppKey(Context context) {
		return getMetaDataString(context, "sysato.support.appkey");
	}

	public static String getPayKey(Context context) {
		return getMetaDataString(context, "sysato.support.paykey");
	}

	public static String getSecretPayKey(Context context) {
		return getMetaDataString(context, "sysato.support.secretPayKey");
	}

	public static String getGameName(Context context) {
		return getMetaDataString(context, "sysato.support.gamename");
	}

	public static String getFacebookInvitationUrl(Context context) {
		return getMetaDataString(context, "sysato.support.facebook.invitation.url");
	}

	public static String getFacebookInvitationImageUrl(Context context) {
		return getMetaDataString(context, "sysato.support.facebook.invitation.image.url");
	}
	
	/**
	 * Returns true when the key is absent, the app has no meta-data, or the package lookup fails,
	 * so a flag stays on unless the manifest sets it to false.
	 */
	private static boolean hasMetaDataFlag(Context context, String key) {
		try {
			ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle metaData = appInfo.metaData;
			if ( null == metaData ) {
				return true;
			}
			return metaData.getBoolean(key, true);
		} catch (PackageManager.NameNotFoundException e) {
			return true;
		}
	}

	/**
	 * Returns null when the app has no meta-data, the key is absent, or the package lookup fails;
	 * Bundle.getString also yields null for a value not stored as a string.
	 */
	private static String getMetaDataString(Context context, String key) {
		try {
			ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle metaData = appInfo.metaData;
			if ( null == metaData ) {
				return null;
			}
			return metaData.getString(key);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
	
	/**
	 * Reads the address only when ACCESS_WIFI_STATE is granted to the caller or this app;
	 * otherwise returns null.
	 */
	public static String getWifiMacAddress(Context context) {
		int perm = context.checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_WIFI_STATE);
		if ( PackageManager.PERMISSION_GRANTED == perm ) {
			WifiManager wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
			return wifiManager.getConnectionInfo().getMacAddress();
		}
		return null;
	}
	
	/**
	 * Returns "wifi" when Wi-Fi is connected, otherwise a short name of the mobile radio type when
	 * mobile data is connected, and "" when neither is connected or the context is null.
	 */
	public static String getNetworkType(Context context) {
		if (context == null) {
			return "";
		}
		String networkType = "";
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (networkInfo != null && NetworkInfo.State.CONNECTED == networkInfo.getState()) { // wifi network
			networkType = "wifi";
		} else { // 2g/3g network
			networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			if (networkInfo != null && NetworkInfo.State.CONNECTED == networkInfo.getState()) { // 3g network
				TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
				// Subtypes without a case here fall to "other"; NETWORK_TYPE_UNKNOWN maps to
				// "unknow" as written.
				switch (telManager.getNetworkType()) {
					case TelephonyManager.NETWORK_TYPE_1xRTT: {
						networkType = "1xrtt";
						break;
					}
					case TelephonyManager.NETWORK_TYPE_CDMA: {
						networkType = "cdma";
						break;
					}
					case TelephonyManager.NETWORK_TYPE_EDGE: {
						networkType = "edge";
						break;
					}
					case TelephonyManager.NETWORK_TYPE_EVDO_0: {
						networkType = "evdo_0";
						break;
					}
					case TelephonyManager.NETWORK_TYPE_EVDO_A: {
						networkType = "evdo_A";
						break;
					}
					case TelephonyManager.NETWORK_TYPE_GPRS: {
						networkType = "gprs";
						break;
					}
					case TelephonyManager.NETWORK_TYPE_HSDPA: {
						networkType = "hsdpa";
						break;
					}
					case TelephonyManager.NETWORK_TYPE_HSPA: {
						networkType = "hspa";
						break;
					}
					case TelephonyManager.NETWORK_TYPE_HSUPA: {
						networkType = "hsupa";
						break;
					}
					case TelephonyManager.NETWORK_TYPE_LTE: {
						networkType = "lte";
						break;
					}
					case TelephonyManager.NETWORK_TYPE_UMTS: {
						networkType = "umts";
						break;
					}
					case TelephonyManager.NETWORK_TYPE_IDEN: {
						networkType = "iden";
						break;
					}
					case TelephonyManager.NETWORK_TYPE_UNKNOWN: {
						networkType = "unknow";
						break;
					}
					default: {
						networkType = "other";
						break;
					}
				}
			} else {//no network
				networkType = "";
			}
		}
		return networkType;
	}
	
	//------------------------------------------- debug -----------------------------------------------
	
	public static void logError(String msg) {
		// Every message is logged at error level under the fixed tag "tag_sam".
		Log.e("tag_sam", msg);
	}

}
