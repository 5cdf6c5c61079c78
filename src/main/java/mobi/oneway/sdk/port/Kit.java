/*
 * Holds static @PublicApi callbacks for load and init progress, logging, debug mode, the show
 * timeout, encoding, cipher and digest helpers, and reading a text file. loadComplete marks
 * EventReporter as loaded and returns device and session data. initComplete then enables
 * SdkConfig, marks the reporter ready and starts every placement. Helpers catch their own
 * exceptions and return a string instead of throwing.
 */
package mobi.oneway.sdk.port;

import android.webkit.WebView;

import java.io.File;
import java.io.UnsupportedEncodingException;

import mobi.oneway.sdk.entry.OnewaySdkEntry;
import mobi.oneway.sdk.core.KitInfo;
import mobi.oneway.sdk.core.SdkConfig;
import mobi.oneway.sdk.core.SdkContext;
import mobi.oneway.sdk.core.PlacementRegistry;
import mobi.oneway.sdk.util.CryptoUtil;
import mobi.oneway.sdk.util.Digester;
import mobi.oneway.sdk.util.FileUtil;
import mobi.oneway.sdk.util.SdkLog;
import mobi.oneway.sdk.util.TaskExecutor;
import mobi.oneway.sdk.util.UrlCodec;
import mobi.oneway.sdk.bridge.EventReporter;
import mobi.oneway.sdk.bridge.PublicApi;

public class Kit {
    /**
     * Returns an empty array when no EventReporter exists. Otherwise the ten values are
     * positional: package name, app version, device id, SDK version code, SDK version and token,
     * then session id, platform, app key and locale from KitInfo. The user agent is copied from
     * the WebView on TaskExecutor, so it may still be unset when this returns.
     */
    @PublicApi
    public static Object[] loadComplete() {
        SdkLog.debug(new Object[]{"kit loadComplete"});
        final EventReporter webViewApp = EventReporter.getInstance();
        if(webViewApp == null) {
            return new Object[0];
        } else {
            webViewApp.setLoaded(true);
            TaskExecutor.execute(new Runnable() {
                public void run() {
                    WebView webView = webViewApp.getWebView();
                    if(webView == null) {
                        return;
                    }

                    EventReporter.userAgent = webView.getSettings().getUserAgentString();
                }
            });
            KitInfo kitInfo = webViewApp.getKitInfo();
            return new Object[]{SdkContext.getPackageName(), SdkContext.getAppVersion(), SdkContext.getDeviceId(), SdkConfig.getVersionCode(), SdkConfig.getVersion(), SdkContext.getSdkToken(), kitInfo.getSessionId(), kitInfo.getPlatform(), kitInfo.getAppKey(), kitInfo.getLocale()};
        }
    }

    /**
     * Config is enabled and the reporter marked ready before PlacementRegistry.initAll runs.
     */
    @PublicApi
    public static void initComplete() {
        SdkLog.debug(new Object[]{"kit initComplete"});
        SdkConfig.setEnabled(true);
        EventReporter.getInstance().setReady(true);
        PlacementRegistry.initAll();
    }

    @PublicApi
    public static void logError(String message) {
        SdkLog.error(message);
    }

    /**
     * A null timeout throws NullPointerException on unboxing; setDebugMode behaves the same way
     * with a null flag.
     */
    @PublicApi
    public static void setShowTimeout(Integer timeout) {
        SdkConfig.setTimeout(timeout.intValue());
    }

    @PublicApi
    public static void setDebugMode(Boolean debugMode) {
        SdkLog.setDebugMode(debugMode.booleanValue());
    }

    @PublicApi
    public static boolean getDebugMode() {
        return SdkLog.isDebugMode();
    }

    @PublicApi
    public static void logWarning(String message) {
        SdkLog.warn(message);
    }

    @PublicApi
    public static void logInfo(String message) {
        SdkLog.info(message);
    }

    @PublicApi
    public static void logDebug(String message) {
        SdkLog.debug(new Object[]{message});
    }

    @PublicApi
    public static void reinitialize() {
        OnewaySdkEntry.reinit();
    }

    /**
     * Any failure returns the literal "error", which callers can't tell apart from a real result
     * with that text; da below does the same.
     */
    @PublicApi
    public static String ea(String str, String key, String iv) {
        try {
            return CryptoUtil.encrypt(str, key, iv);
        } catch (Exception e) {
            SdkLog.logError("Exception on ea.", e);
            return "error";
        }
    }

    @PublicApi
    public static String da(String str, String key, String iv) {
        try {
            return CryptoUtil.decrypt(str, key, iv);
        } catch (Exception e) {
            SdkLog.logError("Exception on da.", e);
            return "error";
        }
    }

    /**
     * Errors come back as the exception's text rather than a fixed marker.
     */
    @PublicApi
    public static String eb(String str) {
        try {
            return UrlCodec.encode(str);
        } catch (UnsupportedEncodingException e) {
            SdkLog.logError("Exception on eb.", e);
            return e.toString();
        }
    }

    @PublicApi
    public static String db(String str) {
        return UrlCodec.decode(str);
    }

    /**
     * The algorithm argument is appended to the input and digested together with it; it does not
     * select the digest.
     */
    @PublicApi
    public static String em(String str, String algorithm) {
        try {
            return Digester.digest(str + algorithm);
        } catch (UnsupportedEncodingException e) {
            SdkLog.logError("Exception on em.", e);
            return e.toString();
        }
    }

    /**
     * Canonicalizing first resolves .. and symbolic links, so cache/../x becomes its real path and
     * fails the prefix test. The added separator also rejects the cache folder itself and a
     * sibling such as cacheX. Any failure, including this check, returns the exception text
     * instead of the file contents.
     */
    @PublicApi
    public static String readFile(String filePath) {
        try {
            // Only a file of the SDK's cache folder is read.
            File file = new File(filePath).getCanonicalFile();
            if (!file.getPath().startsWith(SdkConfig.getCacheDir().getCanonicalPath() + File.separator)) {
                throw new SecurityException("Not in the SDK's cache folder: " + filePath);
            }
            return FileUtil.readText(file.getPath());
        } catch (Throwable e) {
            return e.toString();
        }
    }
}
