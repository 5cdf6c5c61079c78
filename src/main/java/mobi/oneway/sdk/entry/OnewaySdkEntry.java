/*
 * Static entry points of the SDK: config validates its inputs, stores the app id and application
 * context, runs runtime checks and starts a background InitThread, and destroy tears the shared
 * state back down. show checks device support, enabled state and placement readiness, then hands a
 * ShowAdThread to the executor. Each show failure goes to the placement's monitor through
 * reportShowError. Errors during config go through PlacementRegistry.broadcastError, which also
 * stores them for monitors that request init later.
 */
package mobi.oneway.sdk.entry;

import android.app.Activity;
import android.os.Build;

import mobi.oneway.sdk.OnewayAdCloseType;
import mobi.oneway.sdk.OnewaySdkError;
import mobi.oneway.sdk.base.AdMonitor;
import mobi.oneway.sdk.bridge.EventReporter;
import mobi.oneway.sdk.core.PlacementRegistry;
import mobi.oneway.sdk.core.RuntimeChecker;
import mobi.oneway.sdk.core.SdkConfig;
import mobi.oneway.sdk.core.SdkContext;
import mobi.oneway.sdk.data.DataManager;
import mobi.oneway.sdk.data.DataStore;
import mobi.oneway.sdk.device.ConnectionMonitor;
import mobi.oneway.sdk.http.WebRequest;
import mobi.oneway.sdk.model.PlacementType;
import mobi.oneway.sdk.port.Intent;
import mobi.oneway.sdk.util.SdkLog;
import mobi.oneway.sdk.util.TaskExecutor;

import org.json.JSONObject;

/**
 * Static entry points for configuring the SDK and showing ads.
 */
public class OnewaySdkEntry {
    private static boolean configured = false;

    public static synchronized void config(Activity context, String appId) {
        // Argument errors are broadcast and leave configured unchanged, so a corrected call can
        // still proceed.
        if (appId == null || appId.length() == 0) {
            SdkLog.e("OnewaySdk config error: empty appId.");
            PlacementRegistry.broadcastError(OnewaySdkError.INVALID_ARGUMENT, "Empty AppId");
            return;
        }
        if (context == null) {
            SdkLog.e("OnewaySdk config error: context can't be null, but it is null.");
            PlacementRegistry.broadcastError(OnewaySdkError.INVALID_ARGUMENT, "Null activity");
            return;
        }
        // A repeat call returns early while the SDK is not enabled; only once the web app has
        // enabled it is the previous state destroyed and config run again.
        if (configured) {
            if (!SdkConfig.isEnabled()) {
                SdkLog.d("OnewaySdk config error: config method has been called.");
                return;
            }
            destroy();
        }
        // Set before the runtime check, so a failed check still counts as configured and a repeat
        // call returns early until the SDK becomes enabled.
        configured = true;
        SdkLog.i("Config Oneway Sdk 2.1.0 with app id " + appId + " in " + (SdkLog.isDebug() ? "debug" : "product") + "mode");
        SdkContext.setAppId(appId);
        // The application context is stored here; show later swaps in the activity that is showing
        // the ad.
        SdkContext.setContext(context.getApplicationContext());
        if (!RuntimeChecker.checkAll()) {
            SdkLog.e("Config Oneway Sdk : runtime check failed.");
            PlacementRegistry.broadcastError(OnewaySdkError.INIT_SANITY_CHECK_FAIL, "Config Oneway Sdk : runtime check failed");
            return;
        }
        SdkLog.i("Oneway Sdk runtime check OK");
        startInitTask();
    }


    public static boolean isInited() {
        return SdkConfig.isEnabled();
    }

    public static boolean isDeviceSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
    }

    /**
     * Whether config has been called since the last destroy.
     */
    public static boolean isConfigured() {
        return configured;
    }

    public static boolean canShow(String placementId) {
        // A null id is rejected before the registry lookup.
        return isDeviceSupported() && isInited() && placementId != null && PlacementRegistry.isReady(placementId);
    }

    public static void showForType(Activity activity, PlacementType type, String closeTag, boolean showFallback) {
        if (closeTag == null) {
            // Only the type-based path defaults the tag; show passes a null tag through unchanged.
            closeTag = "default";
        }
        show(activity, PlacementRegistry.getPlacementIdForType(type), closeTag, showFallback);
    }

    public static void show(Activity activity, String placementId, String closeTag, boolean showFallback) {
        if (activity == null) {
            reportShowError(placementId, OnewaySdkError.INVALID_ARGUMENT, "Activity must not be null", closeTag);
            return;
        }
        if (canShow(placementId)) {
            SdkLog.i("Oneway Sdk showing an campaign video by placementId:" + placementId);
            SdkContext.setContext(activity);
            TaskExecutor.execute(new ShowAdThread(activity, placementId, closeTag, showFallback));
        } else {
            // The first failing condition picks the error: on a supported device with the SDK
            // enabled and a placement in any state other than READY, the result is SHOW_ERROR with
            // the placement id in the message.
            if (!isDeviceSupported()) {
                reportShowError(placementId, OnewaySdkError.NOT_INITIALIZED, "device not supported", closeTag);
            } else if (!isInited()) {
                reportShowError(placementId, OnewaySdkError.NOT_INITIALIZED, "Oneway Sdk is not inited", closeTag);
            } else {
                reportShowError(placementId, OnewaySdkError.SHOW_ERROR, "Placement \"" + placementId + "\" is not ready", closeTag);
            }
        }
    }

    private static void reportShowError(final String placementId, final OnewaySdkError error, final String msg, final String closeTag) {
        final String errMsg = "Oneway Sdk failed: " + msg;
        SdkLog.e(errMsg);
        // Looked up now, on the calling thread, from placement id to type to monitor; with no
        // monitor the error is only logged.
        final AdMonitor monitor = PlacementRegistry.getMonitorByPlacement(placementId);
        if (monitor == null) {
            SdkLog.d("warning: listener is null on handle show error: " + errMsg);
            return;
        }
        // Error first, then a close with ERROR, so listeners learn why the ad closed.
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                monitor.onSdkError(error, errMsg);
                monitor.onAdClose(closeTag, OnewayAdCloseType.ERROR);
            }
        });
    }

    public static void reinit() {
        startInitTask();
    }

    private static void startInitTask() {
        // A still-running init thread is interrupted and cancelled before a new one replaces it in
        // initTask.
        if (initTask != null && !initTask.isFinished() && initTask.isAlive()) {
            SdkLog.d("cancel previous init task.");
            initTask.interrupt();
            initTask.cancel();
        }
        initTask = new InitThread();
        initTask.start();
    }

    /**
     * Synchronized with config so a re-config cannot interleave with teardown; clearing configured
     * lets config run afresh.
     */
    public static synchronized void destroy() {
        SdkLog.d("Oneway Sdk is destroying...");
        // Clears requests, stored data, the receiver, the executor, config and the registry in one
        // pass; monitors and placements must be set up again afterwards.
        WebRequest.stopAll();
        DataStore.clear();
        Intent.unregisterReceiver();
        configured = false;
        TaskExecutor.shutdown();
        SdkConfig.reset();
        PlacementRegistry.reset();
        DataManager.release();
        SdkLog.d("Oneway Sdk destroyed");
        EventReporter.release();
        System.gc();
    }

    /**
     * Carries the show arguments to the executor, which calls run.
     */
    public static class ShowAdThread extends Thread {
        private Activity activity;
        private String placementId;
        private String closeTag;
        private boolean showFallback;

        public ShowAdThread(Activity activity, String placementId, String closeTag, boolean showFallback) {
            this.activity = activity;
            this.placementId = placementId;
            this.closeTag = closeTag;
            this.showFallback = showFallback;
        }

        @Override
        public void run() {
            try {
                JSONObject extraInfo = new JSONObject();
                // The activity's requested orientation goes to the ad screen in the extra info.
                extraInfo.put("requestedOrientation", activity.getRequestedOrientation());
                // Returns false when the ad screen did not open, which the log reports as a show
                // timeout.
                boolean adScreenOpened = WebAdShower.showAd(placementId, extraInfo, closeTag, showFallback);
                if (adScreenOpened) {
                    SdkLog.d("open BaseAdShowActivity ok.");
                } else {
                    SdkLog.e("error on show ad video: webview.show timeout.");
                    // Reported before PlacementRegistry.reset, because reportShowError looks up
                    // the monitor synchronously and the reset clears all monitors.
                    reportShowError(placementId, OnewaySdkError.INTERNAL_ERROR, "error while showing ad", closeTag);
                    // After a failed open the registry, data store and connection monitor are
                    // reset, so placements read NOT_AVAILABLE until they are registered and set
                    // again.
                    PlacementRegistry.reset();
                    DataStore.clear();
                    ConnectionMonitor.stop();
                }
            } catch (Exception e) {
                // Any exception, including a JSON failure while building the extra info, is
                // reported as SHOW_ERROR and leaves the registry intact.
                SdkLog.e("error on showing ad: ", e);
                reportShowError(placementId, OnewaySdkError.SHOW_ERROR, "no such method while showing ad", closeTag);
            }
        }
    }


    /**
     * The most recent init thread, replaced on each startInitTask call.
     */
    private static InitThread initTask;
}
