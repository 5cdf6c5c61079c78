/*
 * Gathers device, app and account details into static fields once per process and publishes most
 * of them as default query parameters on every request built by HttpConnectUtils. init must run
 * first, from an Activity. It binds PreferenceUtils to the Application before any preference is
 * read or written, because the context-free PreferenceUtils calls made by the getters depend on
 * that binding. The key, secret, referrer and game-name getters all follow one pattern: read the
 * cached preference, fall back to ResourceUtils or another source, then cache any non-empty
 * result. After a value is cached, a changed resource value is no longer seen.
 */
package com.bravovio.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.sysato.game.sdk.utils.ResourceUtils;
import com.bravovio.web.HttpConnectUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 项目基本信息
 */
public class AppConfig {
    /**
     * Log tag.
     */
    private static final String tag = AppConfig.class.getSimpleName();
    /**
     * Holds the Application, not the Activity passed to init.
     */
    public static Context appContext;

    //
    // Application base info
    //
    public static String deviceId;
    public static String channel;
    public static String imsi;
    public static String imei;
    public static String advertisingId;
    public static String androidId;
    public static String cpuArch;
    public static String osVersion;
    public static String screenResolution;
    public static String carrier;
    public static String packageName;
    public static String versionName;
    public static String referrer;
    public static String appKey;
    public static String payKey;
    public static String payAppSecret;
    public static String gameName;
    public static String sysatoDir; // 千寻目录
    public static String cacheDir;
    public static String externalCacheDir;
    public static boolean externalStorageAvailable;
    public static boolean isRooted;
    public static boolean isEmulator;
    public static String networkType;

    public static String sdkVersion;
    public static String channelId;  // the signed-in user's id: set by every login, read by every gate
    public static String username;   // the signed-in account, whose password can be changed
    public static String gameId;
    public static String userToken;  //用户token
    public static String serverUrl;

    /**
     * Guards init so a second call does nothing; fields such as networkType keep the values read
     * on the first call.
     */
    private static boolean initialized = false;
    public static void init(Activity activity) {
        if (initialized) {
            return;
        }
        initialized = true;
        Application app = activity.getApplication();
        appContext = app;
        // setContext runs before PreferenceUtils.init, so init finds appContext already set and
        // leaves it unchanged.
        PreferenceUtils.setContext(app);
        deviceId    = DeviceUtils.getDeviceId(app);
        channel     = DeviceUtils.getChannel(app);
        PreferenceUtils.init(app);
        // IMSI and IMEI are stored and sent only in SecurityUtils-encoded form.
        imsi        = SecurityUtils.encode(DeviceUtils.getImsi(app));
        imei        = SecurityUtils.encode(DeviceUtils.getImei(app));
        (new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs off the calling thread, so advertisingId can still be null after init
                // returns, and _aid joins the default query only once this thread finishes with a
                // non-null id.
                advertisingId = DeviceUtils.getAdvertisingId(app);
                if (advertisingId != null) {
                    HttpConnectUtils.addDefaultQuery("_aid", advertisingId);
                }
            }
        })).start();
        androidId                = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        cpuArch                  = System.getProperty("os.arch");
        osVersion                = DeviceUtils.getOsVersion();
        screenResolution         = DeviceUtils.getResolution(app);
        carrier                  = DeviceUtils.getCarrier(app);
        packageName              = DeviceUtils.getPackageName(app);
        versionName              = DeviceUtils.getVersionName(app);
        isRooted                 = DeviceUtils.isRooted(app);
        isEmulator               = DeviceUtils.isEmulator(app);
        networkType              = ResourceUtils.getNetworkType(app);
        referrer                 = getReferrer(app);
        appKey                   = getAppKey(app);
        payKey                   = getPayKey(app);
        payAppSecret             = getPayAppSecret(app);
        gameName                 = getGameName(app);
        // The path is under the shared external storage root and ends in a slash; the directory is
        // created below, and only when storage is mounted.
        sysatoDir               = Environment.getExternalStorageDirectory().getPath() + "/sysato/";
        cacheDir                 = app.getCacheDir().getAbsolutePath() + "/";
        String externalFileDir   = DeviceUtils.getExternalStoragePath();
        if (externalFileDir != null) {
            // The path is built by hand from the storage root and package name;
            // getExternalCacheDir is called only for its side effect when that directory is
            // missing.
            externalCacheDir         = externalFileDir + "/Android/data/" + packageName + "/";
            File f = new File(externalCacheDir);
            if (! (f.exists() && f.isDirectory())) {
                // lets the system create the app's external cache directory
                app.getExternalCacheDir();
            }
        }
        
        // Reflects the storage state at init time only.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            externalStorageAvailable = true;
            File f = new File(sysatoDir);
            if (!f.exists()) {
                f.mkdirs();
            }
        } else externalStorageAvailable = false;
        
        // Referrer, carrier, IMSI and IMEI are added only when non-empty; the other parameters are
        // added whatever their value.
        HttpConnectUtils.addDefaultQuery("_brand", Build.MANUFACTURER);
        HttpConnectUtils.addDefaultQuery("_model", Build.MODEL);
        HttpConnectUtils.addDefaultQuery("_ov", osVersion);
        HttpConnectUtils.addDefaultQuery("_cpu", cpuArch);
        HttpConnectUtils.addDefaultQuery("_resolution", screenResolution);
        HttpConnectUtils.addDefaultQuery("_package", packageName);
        HttpConnectUtils.addDefaultQuery("_v", versionName);
        HttpConnectUtils.addDefaultQuery("_channel", channel);
        HttpConnectUtils.addDefaultQuery("app_key", appKey);
        if (! TextUtils.isEmpty(referrer)) {
            HttpConnectUtils.addDefaultQuery("_referrer", referrer);
        }

        if (! TextUtils.isEmpty(carrier)) {
            HttpConnectUtils.addDefaultQuery("_carrier", carrier);
        }

        HttpConnectUtils.addDefaultQuery("_udid", deviceId);
         if (! TextUtils.isEmpty(imsi)) {
             HttpConnectUtils.addDefaultQuery("_imsi",  imsi);
         }
         
         if (! TextUtils.isEmpty(imei)) {
             HttpConnectUtils.addDefaultQuery("_imei", imei);
         }
        HttpConnectUtils.addDefaultQuery("_android_id", androidId);
        HttpConnectUtils.addDefaultQuery("_network",    networkType);

    }

    /**
     * Null or empty input is ignored, so a stored referrer is never erased; otherwise both the
     * field and the preference are updated.
     */
    public static void setReferrer(String referrer) {
        if (TextUtils.isEmpty(referrer)) {
            return;
        }
        AppConfig.referrer = referrer;
        PreferenceUtils.putString("pref_referrer", referrer);
    }

    /**
     * Checks this app's own cached referrer first, then the "referrer" key of a separate
     * "appsflyer-data" preferences file, and copies a non-empty find into the cache.
     */
    public static String getReferrer(Context context) {
        String referrer = PreferenceUtils.getString(context, "pref_referrer", null);
        if (TextUtils.isEmpty(referrer)) {
            referrer = context
                    .getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE)
                    .getString("referrer", null);
            if (! TextUtils.isEmpty(referrer)) {
                PreferenceUtils.putString("pref_referrer", referrer);
            }
        }
        return referrer;
    }

    /**
     * Example: on first run the preference is empty, so the ResourceUtils value is returned and
     * cached; later calls return the cached value.
     */
    public static String getAppKey(Context context) {
        String app_key = PreferenceUtils.getString(context, "app_key", null);
        if (TextUtils.isEmpty(app_key)) {
            app_key = ResourceUtils.getAppKey(context);
            if (! TextUtils.isEmpty(app_key)) {
                PreferenceUtils.putString("app_key", app_key);
            }
        }
        return app_key;
    }
    
    /**
     * Same cache-first pattern as getAppKey, under the "pay_key" preference.
     */
    public static String getPayKey(Context context) {
        String pay_key = PreferenceUtils.getString(context, "pay_key", null);
        if (TextUtils.isEmpty(pay_key)) {
            pay_key = ResourceUtils.getPayKey(context);
            if (! TextUtils.isEmpty(pay_key)) {
                PreferenceUtils.putString("pay_key", pay_key);
            }
        }
        return pay_key;
    }
    
    /**
     * Same pattern, with the secret cached under "app_secret_pay_key".
     */
    public static String getPayAppSecret(Context context) {
        String pay_app_secret = PreferenceUtils.getString(context, "app_secret_pay_key", null);
        if (TextUtils.isEmpty(pay_app_secret)) {
            pay_app_secret = ResourceUtils.getSecretPayKey(context);
            if (! TextUtils.isEmpty(pay_app_secret)) {
                PreferenceUtils.putString("app_secret_pay_key", pay_app_secret);
            }
        }
        return pay_app_secret;
    }
    /**
     * Writes through the given context; a null URL is stored as the text "null" and reads back as
     * null.
     */
    public static void setPayCallBackUrl(Context context, String payCallBack){
    	Log.e(tag, "setPayCallBackUrl: payCallBack="+payCallBack);
        PreferenceUtils.putString(context, "app_pay_callback_url", payCallBack);
    }
    
    public static String getPayCallBackUrl(Context context){
        String payCallBackUrl = PreferenceUtils.getString(context, "app_pay_callback_url", null);
        Log.e(tag, "setPayCallBackUrl: payCallBackUrl="+payCallBackUrl);
        // Maps an empty stored URL to null, so callers see only null or a non-empty URL.
        if(TextUtils.isEmpty(payCallBackUrl)){
        	return null;
        }
        return payCallBackUrl;
    }

    public static String getGameName(Context context) {
        String gameName = PreferenceUtils.getString(context, "game_name", null);
        if (TextUtils.isEmpty(gameName)) {
            gameName = ResourceUtils.getGameName(context);
            if (! TextUtils.isEmpty(gameName)) {
                PreferenceUtils.putString("game_name", gameName);
            }
        }
        return gameName;
    }

    public static void setSdkVersion(String sdkVersion) {
        AppConfig.sdkVersion = sdkVersion;
    }
    
    public static void setChannelId(String channelId) {
        AppConfig.channelId = channelId;
    }
    
    public static void setGameId(String gameId) {
        AppConfig.gameId = gameId;
    }
    public static void setServerUrl(String serverUrl) {
        AppConfig.serverUrl = serverUrl;
    }
    /**
     * Keys whose preference is missing or empty are left out. Example: only user_id "42" stored
     * gives {"id":"42"}, and nothing stored gives {}.
     */
    public static JSONObject buildUserJson(Context context) {
        JSONObject json = new JSONObject();
        putIfNotEmpty(json, "id",        PreferenceUtils.getString(context, "user_id", null));
        putIfNotEmpty(json, "nickname",  PreferenceUtils.getString(context, "user_nick_name", null));
        putIfNotEmpty(json, "image_url", PreferenceUtils.getString(context, "pic_url",  null));
        return json;
    }

    private static void putIfNotEmpty(JSONObject json, String key, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        // A JSONException is swallowed, leaving the key absent.
        try {
            json.put(key, value);
        } catch (JSONException ignored) { }
    }

    public static String getUserJson(Context context) {
        return buildUserJson(context).toString();
    }
    
    /**
     * Updates the in-memory token and persists it; the token is written through the given context,
     * not the one stored by init.
     */
    public static void setUserToken(Context context,String token){
        AppConfig.userToken=token;
    	PreferenceUtils.putString(context, "user_token", token);
    }
}
