/*
 * Holds process-wide SDK settings: a lazily resolved cache directory, the enabled flag, the
 * request timeout, fixed version and prefix strings, and the config URL. The cache directory is
 * resolved once from the SDK context and dropped when the SDK is disabled or reset, so the next
 * lookup resolves it again.
 */
package mobi.oneway.sdk.core;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import mobi.oneway.sdk.util.FileUtil;

public class SdkConfig {
    public static boolean sdkEnabled = false;
    public static String cachePathOverride = null;
    private static int timeoutMs = 5000;
    private static String customConfigUrl = null;
    /**
     * volatile so the unsynchronized fast-path read in resolveCacheDir sees a fully published
     * value.
     */
    private static volatile File cacheDir;
    private static boolean enabled = false;


    public static File getCacheFile(String fileName) {
        File cacheDir = getCacheDir();
        if (cacheDir == null) return null;
        File cache = FileUtil.child(cacheDir, fileName);
        // Returns null both when no cache dir is available and when the file does not exist yet.
        return FileUtil.exists(cache) ? cache : null;
    }

    public static File getCacheDir() {
        return resolveCacheDir(SdkContext.getContext());
    }

    public static File resolveCacheDir(Context context) {
        // With no cached dir and no context it returns null without caching, so a later call with
        // a context can still resolve it.
        if (cacheDir != null || context == null) {
            return cacheDir;
        }
        synchronized ("OnewaySdkCache") {
            // Checked again inside the lock so concurrent first callers resolve the directory only
            // once.
            if (cacheDir == null) {
                cacheDir = FileUtil.resolveBestCacheDir(context, "OnewaySdkCache");
            }
        }
        return cacheDir;
    }


    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enable) {
        // Disabling drops the cached dir so it is resolved again on the next lookup.
        if (!enable) cacheDir = null;
        enabled = enable;
    }


    public static int getVersionCode() {
        return 210;
    }

    public static String getVersion() {
        return "2.1.0";
    }

    public static String getCacheDirPrefix() {
        return "OnewaySdkCache-";
    }

    public static String getStoragePrefix() {
        return "OnewaySdkStorage-";
    }


    public static String getConfigUrl() {
        // A custom URL is used only when it is non-empty.
        return TextUtils.isEmpty(customConfigUrl) ? getDefaultConfigUrl("release") : customConfigUrl;
    }

    public static String getDefaultConfigUrl(String env) {
        return "https://ads.sdk-config.example/webview/2.1.0/release/config.json";
    }

    public static String getWebAppPath() {
        File cacheDir = getCacheDir();
        if (cacheDir == null) return null;
        return cacheDir.getAbsolutePath() + "/" + "OnewaySdkWebApp.html";
    }

    public static void setTimeout(int t) {
        timeoutMs = t;
    }

    public static int getTimeout() {
        return timeoutMs;
    }

    /**
     * Timeout and sdkEnabled keep their values across reset.
     */
    public static void reset() {
        enabled = false;
        cacheDir = null;
    }
}
