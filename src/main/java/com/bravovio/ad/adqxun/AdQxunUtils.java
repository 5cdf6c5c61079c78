/*
 * Talks to the ad server for splash, banner and interstitial ads and prepares WebViews that show
 * ad pages. Splash impressions are stored in a small SQLite table by saveShow; requestSplashes
 * sends them with the request and clears the table once the server answers "success", so shows
 * survive failed requests. Every request body is a JSON string, deflate-compressed and posted
 * through ApiClient, with the parsed result passed to the caller's ResponseCallback. The database
 * methods throw IllegalArgumentException until init has run.
 */
package com.bravovio.ad.adqxun;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bravovio.ad.DeviceInfo;
import com.bravovio.ad.modules.ApiBannerResult;
import com.bravovio.ad.modules.ApiInterstitialResult;
import com.bravovio.ad.modules.ApiSplashesResult;
import com.bravovio.annotations.CalledByNative;
import com.bravovio.imagecache.SplashImageLoader;
import com.bravovio.util.DeflateUtils;
import com.bravovio.web.ApiClient;
import com.bravovio.web.HttpRequest;
import com.bravovio.web.ResponseCallback;

public class AdQxunUtils {
	//============= 数据库扩展内容
	private static class AdDbHelper extends SQLiteOpenHelper {
		/**
		 * Database version 1; onUpgrade is empty, so raising the version keeps the existing table
		 * unchanged.
		 */
		AdDbHelper(Context c) {
			super(c, "qxunad.db", null, 1);
		}
		
		@Override
		public void onCreate(SQLiteDatabase db) {
	        // One row per splash impression: the ad item and its time in epoch seconds.
	        db.execSQL("CREATE TABLE splash (_id INTEGER PRIMARY KEY,item_id INTEGER,created_at INTEGER);");
	    }

	    @Override
	    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	    	
	    }
	}
	
	private static AdDbHelper dbHelper;
	
	public static void init(Context c) {
		if (dbHelper != null) return;
		
		// Only the application context is held, so the static helper keeps no Activity alive;
		// later calls are ignored once the helper exists.
		dbHelper = new AdDbHelper(c.getApplicationContext());
	}
	
	public static void saveShow(int itemId) {
		if (dbHelper == null) {
			throw new IllegalArgumentException("AdDataUtils call init first");
		}
		
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues cv = new ContentValues(2);
		cv.put("item_id", itemId);
		// Epoch seconds, the same unit appendShows reads back.
		cv.put("created_at", (int)(System.currentTimeMillis() / 1000));
		db.insert("splash", "_id", cv);
	}
	
	private static void clearShows() {
		if (dbHelper == null) {
			throw new IllegalArgumentException("AdDataUtils call init first");
		}
		
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.delete("splash", null, null);
	}
	
	private static void appendShows(StringBuilder sb) {
		if (dbHelper == null) {
			throw new IllegalArgumentException("AdDataUtils call init first");
		}
		
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// Oldest first; each row becomes {"item_id":…,"created_at":…} joined by commas with none
		// after the last, so the caller supplies the brackets.
		Cursor cursor = db.query("splash", null, null, null, null, null, "created_at ASC");
		int idx_item_id = cursor.getColumnIndex("item_id");
		int idx_created_at = cursor.getColumnIndex("created_at");
		while (cursor.moveToNext()) {
			sb.append("{");
			sb.append("\"item_id\":").append(cursor.getInt(idx_item_id)).append(",");
			sb.append("\"created_at\":").append(cursor.getInt(idx_created_at));
			sb.append("}");
			if (!cursor.isLast()) sb.append(",");
		}
		cursor.close();
	}
	
	//============= 数据请求相关
	private static String buildSplashBody(Context c, String pixel, boolean isVip) {
		// pixel is sent as the quoted "key" field; "shows" holds every stored impression and is an
		// empty array when there are none.
		StringBuilder sb = new StringBuilder();
		sb.append("{");
		sb.append("\"device\":").append(DeviceInfo.getDeviceJson(c)).append(",");
		sb.append("\"key\":").append("\"").append(pixel).append("\"").append(",");
		sb.append("\"is_vip\":").append(isVip).append(",");
		sb.append("\"shows\":").append("[");
		appendShows(sb);
		sb.append("],");
		sb.append("\"timestamp\":").append((int) (System.currentTimeMillis() / 1000));
		sb.append("}");
		
		return sb.toString();
	}
	
	private static String buildBannerBody(Context c, String pixel, int video_id) {
		StringBuilder sb = new StringBuilder();
		sb.append("{");
		sb.append("\"device\":").append(DeviceInfo.getDeviceJson(c)).append(",");
		sb.append("\"key\":").append("\"").append(pixel).append("\"").append(",");
		// A negative video_id leaves the field out, which reportInterstitialShow relies on by
		// passing -1.
		if (video_id >= 0) {
			sb.append("\"video_id\":").append("\"").append(video_id).append("\"").append(",");
		}
		sb.append("\"timestamp\":").append((int) (System.currentTimeMillis() / 1000));
		sb.append("}");
		
		return sb.toString();
	}
	
	
	
	public static void requestSplashes(final Context c, String pixel, boolean isVip, final ResponseCallback callback) {
		// Opens the database here so appendShows and clearShows work; saveShow still needs init to
		// have run before it.
		init(c);
		
		String body = buildSplashBody(c, pixel, isVip);
		
		ApiClient.submit(HttpRequest.post("http://ads.example/api/splashes")
						.setBody(DeflateUtils.compress(body)),
					ApiSplashesResult.class,
					new ResponseCallback() {

						@Override
						public String onResponse(int nWhat, Bundle bundle, Object obj) {
							if (obj != null && obj instanceof ApiSplashesResult) {
								ApiSplashesResult result = (ApiSplashesResult) obj;
								// Shows are cleared only on a success status, before the caller's
								// callback runs. With no callback, the image of every returned
								// item is preloaded through SplashImageLoader instead. The wrapper
								// returns null whatever the result.
								if ("success".equals(result.status)) {
									clearShows();
									if (callback != null) {
										callback.onResponse(nWhat, bundle, obj);
									} else if (result.data != null) {
										for (ApiSplashesResult.TCApiSplashesResultItem item : result.data) {
											if (item == null) continue;
											SplashImageLoader.load(item.image);
										}
									}
								}
							}
							return null;
						}
					},
					0,
					null);
	}
	
	public static void requestBanner(final Context c, String pixel, int video_id, final ResponseCallback callback) {
		// Uses the same body format as requestInterstitial and reportInterstitialShow; only the
		// endpoint and result class differ.
		String body = buildBannerBody(c, pixel, video_id);
		
		ApiClient.submit(HttpRequest.post("http://ads.example/api/app/banner/request")
					.setBody(DeflateUtils.compress(body)),
				ApiBannerResult.class,
				callback,
				0,
				null);
	}
	
	public static void requestInterstitial(final Context c, final String pixel, int video_id, final ResponseCallback callback) {
		String body = buildBannerBody(c, pixel, video_id);
		
		ApiClient.submit(HttpRequest.post("http://ads.example/api/app/interstitial_ad/request")
					.setBody(DeflateUtils.compress(body)),
				ApiInterstitialResult.class,
				callback,
				0,
				null);
	}
	
	public static void reportInterstitialShow(final Context c, final String pixel) {
		String body = buildBannerBody(c, pixel, -1);
		
		// Fire-and-forget: no result class and no callback.
		ApiClient.submit(HttpRequest.post("http://ads.example/api/app/interstitial_ad/show_track")
					.setBody(DeflateUtils.compress(body)),
				null,
				null,
				0,
				null);
	}
	
	@SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
	public static void setupWebView(Context c, WebView webView) {
		// A null view is ignored.
		if (webView == null) return;
		
		webView.setWebChromeClient(new WebChromeClient() {

		});
		
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
		webSettings.setDatabaseEnabled(true);
		webSettings.setDomStorageEnabled(true);
		// The page comes from the network and reads no local files.
		webSettings.setAllowFileAccess(false);
		
		webView.setDrawingCacheEnabled(true);
		// Before API 17 a page could reach any public method of the object by reflection, so it
		// is given only where the platform limits it to its @JavascriptInterface methods.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			// Page script reaches the lookup as kankan._getPackageInfo(name).
			webView.addJavascriptInterface(new AdJsInterface(c), "kankan");
		}
	}
	
	/**
	 * Object exposed to page script; holds the context given to setupWebView for package lookups.
	 */
	private static class AdJsInterface {
		private Context context;
		
		public AdJsInterface(Context context) {
			this.context = context;
		}
		
		@CalledByNative
		@JavascriptInterface
		public String _getPackageInfo(String packageName) {
			// Answers with a JSON object string for the named package, or "{}" when it is not
			// installed. From API 9 it adds install and update times in epoch milliseconds; below
			// that the result looks like
			// {"package_name":"p","version_name":"1.0","version_code":3}.
			try {
				PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
				if (info == null) return "{}";
				
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
					return String.format("{\"package_name\":\"%s\",\"version_name\":\"%s\",\"version_code\":%d,\"first_install\":%d,\"last_update\":%d}",
							info.packageName, info.versionName, info.versionCode, info.firstInstallTime, info.lastUpdateTime);
				} else {
					return String.format("{\"package_name\":\"%s\",\"version_name\":\"%s\",\"version_code\":%d}",
							info.packageName, info.versionName, info.versionCode);
				}
			} catch (PackageManager.NameNotFoundException e) {
				return "{}";
			}
		}
	}
}
