// Stand-in for the Supersonic mediation SDK: makes an ad network's adapter from its class name, as
// the SDK does, after taking the network's settings as its server hands them.
package com.supersonic.mediationsdk;

import com.supersonic.mediationsdk.model.ProviderSettings;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.Locale;

public class AdapterLoader {

    public static AbstractAdapter startAdapter(String providerName, String providerUrl,
            JSONObject rewardedVideoSettings, JSONObject interstitialSettings) throws ReflectiveOperationException {
        ProviderSettings settings = ProviderSettings.forProvider(providerName);
        settings.setRewardedVideoSettings(rewardedVideoSettings);
        settings.setInterstitialSettings(interstitialSettings);
        String className = "com.supersonic.adapters." + providerName.toLowerCase(Locale.ENGLISH) + "." + providerName + "Adapter";
        Method startAdapter = Class.forName(className).getMethod("startAdapter", String.class, String.class);
        startAdapter.setAccessible(true);
        return (AbstractAdapter) startAdapter.invoke(null, providerName, providerUrl);
    }
}
