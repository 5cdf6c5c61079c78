// Stand-in for the OneWay SDK's show: asks the web app to show, and waits for the ad screen to open.
package mobi.oneway.sdk.entry;

import mobi.oneway.sdk.bridge.EventReporter;
import mobi.oneway.sdk.core.SdkConfig;
import mobi.oneway.sdk.port.Unit;

import org.json.JSONObject;

public class WebAdShower {
    public static boolean showAd(String placementId, JSONObject extraInfo, String closeTag, boolean showFallback) {
        Object before = Unit.getActAdShow();
        EventReporter.getInstance().invoke("show", placementId, extraInfo, closeTag, showFallback);
        return awaitAdScreen(before);
    }

    /** Waits, up to the show timeout, for an ad screen other than the one before to open. */
    public static boolean awaitAdScreen(Object before) {
        for (int waited = 0; waited < SdkConfig.getTimeout(); waited += 50) {
            Object shown = Unit.getActAdShow();
            if (shown != null && shown != before) return true;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }
}
