// Stand-in for the OneWay SDK's show: asks the web app to show, and waits for the ad screen to open.
package mobi.oneway.sdk.entry;

import mobi.oneway.sdk.base.BaseAdShowActivity;
import mobi.oneway.sdk.bridge.EventReporter;
import mobi.oneway.sdk.core.SdkConfig;
import mobi.oneway.sdk.port.Unit;

import org.json.JSONObject;

public class WebAdShower {
    public static boolean showAd(String placementId, JSONObject extraInfo, String closeTag, boolean showFallback)
            throws InterruptedException {
        BaseAdShowActivity before = Unit.getActAdShow();
        EventReporter.getInstance().invoke("show", placementId, extraInfo, closeTag, showFallback);
        for (int waited = 0; waited < SdkConfig.getTimeout(); waited += 50) {
            BaseAdShowActivity shown = Unit.getActAdShow();
            if (shown != null && shown != before) return true;
            Thread.sleep(50);
        }
        return false;
    }
}
