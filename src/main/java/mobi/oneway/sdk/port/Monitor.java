/*
 * Forwards ad lifecycle events named by a caller to the AdMonitor registered for a placement. Each
 * public send method maps to one EventType and hands off to handleEvent. handleEvent looks the
 * listener up synchronously, then invokes the matching callback on a TaskExecutor task. So the
 * boolean result only says whether a listener was found, not that the callback ran. Error events
 * with an empty prefix skip the lookup and go to PlacementRegistry.broadcastError instead.
 */
package mobi.oneway.sdk.port;

import android.text.TextUtils;

import mobi.oneway.sdk.OnewayAdCloseType;
import mobi.oneway.sdk.OnewaySdkError;
import mobi.oneway.sdk.bridge.PublicApi;
import mobi.oneway.sdk.base.AdMonitor;
import mobi.oneway.sdk.constants.EventType;
import mobi.oneway.sdk.core.PlacementRegistry;
import mobi.oneway.sdk.util.SdkLog;
import mobi.oneway.sdk.util.TaskExecutor;

public class Monitor {
    @PublicApi
    public static boolean sendReadyEvent(String sourceId) {
        return handleEvent(EventType.ready, sourceId, null);
    }

    @PublicApi
    public static boolean sendShowEvent(String sourceId, String flag) {
        return handleEvent(EventType.start, sourceId, flag);
    }

    @PublicApi
    public static boolean sendClickEvent(String sourceId, String flag) {
        return handleEvent(EventType.click, sourceId, flag);
    }

    @PublicApi
    public static boolean sendCloseEvent(String sourceId, String closeType, String flag) {
        // The close type string is converted by name before the listener lookup, and reaches
        // onAdClose as params[0].
        return handleEvent(EventType.finish, sourceId, flag, OnewayAdCloseType.valueOf(closeType));
    }

    @PublicApi
    public static boolean sendErrorEvent(String idPrefix, String errorType, String message) {
        // A null or empty prefix means the error is not tied to one placement, and this path
        // returns true without any listener check.
        if (TextUtils.isEmpty(idPrefix)) {
            PlacementRegistry.broadcastError(OnewaySdkError.valueOf(errorType), message);
            return true;
        }
        return handleEvent(EventType.error, idPrefix, null, OnewaySdkError.valueOf(errorType), message);
    }

    /**
     * The id argument carries the caller's flag. The finish and error branches cast params back by
     * position, so the order the send methods pass them in must match those casts.
     */
    private static boolean handleEvent(final EventType event, String sourceId, final String id, final Object... params) {
        AdMonitor listener = PlacementRegistry.getMonitorByPlacement(sourceId);
        if (listener == null) {
            SdkLog.warn("This is no listener for placement " + sourceId);
            return false;
        }
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (event == EventType.ready) {
                    listener.onAdReady();
                } else if (event == EventType.start) {
                    listener.onAdShow(id);
                } else if (event == EventType.click) {
                    listener.onAdClick(id);
                } else if (event == EventType.finish) {
                    listener.onAdClose(id, (OnewayAdCloseType) params[0]);
                } else if (event == EventType.error) {
                    listener.onSdkError((OnewaySdkError) params[0], (String) params[1]);
                }
            }
        });
        return true;
    }
}
