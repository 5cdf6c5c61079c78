/*
 * Resolves the OneWay publish id from the ad config, stores it in OnewayConfig and hands it to
 * OnewaySdkEntry.config. validate registers the SDK's show activity through ActivityRegistrar.
 * onCreate must run before anything reads OnewayConfig.publishId.
 */
package com.pritetor.sdk.oneway;

import android.app.Activity;
import android.text.TextUtils;

import com.drateno.advert.config.AdConfigReader;
import com.drateno.cache.ActivityRegistrar;
import com.drateno.util.log.Logger;

import java.util.Collections;

import mobi.oneway.sdk.entry.OnewaySdkEntry;

/**
 * OneWay's part of the framework, for its interstitial and video adapters: reads the publish id,
 * configures the OneWay SDK with it and checks the ad activity.
 */
public class OnewayManager {

    private static OnewayManager instance;

    public static OnewayManager getInstance() {
        if (instance == null) {
            instance = new OnewayManager();
        }
        return instance;
    }

    /** The publish id comes from the video config, falling back to the interstitial config. */
    public void onCreate(Activity activity) {
        OnewayConfig.publishId = AdConfigReader.getKeyValue(AdConfigReader.Category.Platform_VideoAd, "Oneway", "ad_oneway_publish_id");
        if (TextUtils.isEmpty(OnewayConfig.publishId)) {
            OnewayConfig.publishId = AdConfigReader.getKeyValue(AdConfigReader.Category.Platform_InterstitialAd, "Oneway", "ad_oneway_publish_id");
        }
        // Logging does not stop the method: OnewaySdkEntry.config below runs with whatever value
        // was read from the two categories.
        if (TextUtils.isEmpty(OnewayConfig.publishId)) {
            Logger.error("Oneway publish id is null");
        }
        OnewaySdkEntry.config(activity, OnewayConfig.publishId);
    }

    public void validate(Activity activity) {
        // Passes the fully qualified name of the SDK's ad activity as a one-element list.
        ActivityRegistrar.register(activity, Collections.singletonList("mobi.oneway.sdk.AdShowActivity"));
    }
}
