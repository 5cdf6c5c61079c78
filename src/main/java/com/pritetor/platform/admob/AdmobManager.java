/*
 * Keeps one lazily created instance and checks the platform config. Each interstitial unit id that
 * is missing or empty, from key id1 to id4, is logged as an error.
 */
package com.pritetor.platform.admob;

import android.app.Activity;
import android.text.TextUtils;

import com.drateno.advert.config.AdConfigReader;
import com.drateno.util.log.Logger;

/**
 * AdMob's part of the framework: checks its config.
 */
public class AdmobManager {

    private static AdmobManager instance;

    public static AdmobManager getInstance() {
        if (instance == null) {
            instance = new AdmobManager();
        }
        return instance;
    }

    /** Logs each of the four interstitial unit ids that the config lacks. */
    public void validateAdsAdapter(Activity activity) {
        for (int i = 1; i <= 4; i++) {
            String key = "ad_admob_interstitial_id" + i;
            // TextUtils.isEmpty treats null and a zero-length value alike, so an absent key and a
            // blank value both count as missing.
            if (TextUtils.isEmpty(AdConfigReader.getKeyValue(AdConfigReader.Category.Platform_InterstitialAd, "AdMob", key))) {
                Logger.error("AdMob, " + key + " is not configured");
            }
        }
    }
}
