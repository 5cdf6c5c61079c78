/*
 * Reads the Tapjoy placement and SDK key from the video ad config and connects Tapjoy only when
 * the key exists. It then points Tapjoy at the Activity on resume and away from it on pause,
 * mirroring the host Activity's own lifecycle calls.
 */
package com.pritetor.sdk.tapjoy;

import android.app.Activity;
import android.text.TextUtils;

import com.drateno.advert.config.AdConfigReader;
import com.drateno.util.log.Logger;
import com.tapjoy.Tapjoy;

/**
 * Tapjoy's part of the framework: reads its config, connects, and keeps Tapjoy on the game's
 * Activity while it is in front.
 */
public class TapjoyManager {

    private static TapjoyManager instance;

    public static TapjoyManager getInstance() {
        if (instance == null) {
            instance = new TapjoyManager();
        }
        return instance;
    }

    public void onCreate(Activity activity) {
        // The placement is stored before the key check, so it is set even when the early return
        // below skips connect.
        TapjoyConfig.placementVideo = AdConfigReader.getKeyValue(AdConfigReader.Category.Platform_VideoAd, "Tapjoy", "ad_tapjoy_placement_video");
        String sdkKey = AdConfigReader.getKeyValue(AdConfigReader.Category.Platform_VideoAd, "Tapjoy", "ad_tapjoy_sdk_key");
        if (TextUtils.isEmpty(sdkKey)) {
            Logger.error("Tapjoy sdk key is null");
            return;
        }
        Tapjoy.connect(activity, sdkKey);
    }

    public void onResume(Activity activity) {
        Tapjoy.setActivity(activity);
    }

    public void onPause(Activity activity) {
        // Clearing on pause leaves Tapjoy holding no Activity while the game is in the background.
        Tapjoy.setActivity(null);
    }
}
