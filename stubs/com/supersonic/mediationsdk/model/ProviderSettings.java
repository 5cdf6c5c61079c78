// Stand-in for the Supersonic mediation SDK: one ad network's settings per ad unit, as the SDK
// receives them from its server, kept once per provider name.
package com.supersonic.mediationsdk.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class ProviderSettings {
    private static final Map<String, ProviderSettings> sByProvider = new HashMap<>();

    private JSONObject mRewardedVideoSettings = new JSONObject();
    private JSONObject mInterstitialSettings = new JSONObject();

    public static synchronized ProviderSettings forProvider(String providerName) {
        ProviderSettings settings = sByProvider.get(providerName);
        if (settings == null) {
            settings = new ProviderSettings();
            sByProvider.put(providerName, settings);
        }
        return settings;
    }

    public JSONObject getRewardedVideoSettings() {
        return mRewardedVideoSettings;
    }

    public JSONObject getInterstitialSettings() {
        return mInterstitialSettings;
    }

    public void setRewardedVideoSettings(JSONObject settings) {
        mRewardedVideoSettings = settings;
    }

    public void setInterstitialSettings(JSONObject settings) {
        mInterstitialSettings = settings;
    }

    public void setRewardedVideoSettings(String key, Object value) {
        put(mRewardedVideoSettings, key, value);
    }

    public void setInterstitialSettings(String key, Object value) {
        put(mInterstitialSettings, key, value);
    }

    private static void put(JSONObject settings, String key, Object value) {
        try {
            settings.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(key, e);
        }
    }
}
