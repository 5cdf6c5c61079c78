package com.supersonic.adapters.vungle;

import com.supersonic.mediationsdk.config.AbstractAdapterConfig;
import com.supersonic.mediationsdk.config.ConfigValidationResult;
import com.supersonic.mediationsdk.utils.ErrorBuilder;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Process-wide singleton that reads the Vungle rewarded video settings from the shared provider
 * settings.
 */
public class VungleConfig extends AbstractAdapterConfig {


    private final static String PROVIDER_NAME = "Vungle";

    // mand
    private final static String APP_ID = "AppID";

    // optional
    private final static String S2S_CALLBACKS = "S2SCallbacks";

    private static VungleConfig mInstance;

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized VungleConfig getConfigObj() {
        if (mInstance == null) {
            mInstance = new VungleConfig();
        }
        return mInstance;
    }

    private VungleConfig() {
    }

    public String getAppId() {
        // optString gives an empty string, not null, when the key is missing.
        return  mProviderSettings.getRewardedVideoSettings().optString(APP_ID);
    }

    public boolean isServerToServerEnabled() {
        String s2sCallbacks = getS2SCallbacks();
        // Only the text "true" in any letter case turns S2S on. A missing key, "1" or "yes" turn
        // it off.
        return "true".equalsIgnoreCase(s2sCallbacks);
    }

    private String getS2SCallbacks() {
        return mProviderSettings.getRewardedVideoSettings().optString(S2S_CALLBACKS);
    }

    int getMaxVideos() {
        return getMaxVideosToPresent();
    }

    int getMaxAdsPerIteration() {
        return getMaxRVAdsPerIterationToPresent();
    }

    public void setAppId(String appId) {
         mProviderSettings.setRewardedVideoSettings(APP_ID,appId);
    }

    @Override
    protected String getProviderName() {
        return PROVIDER_NAME;
    }

    @Override
    protected ArrayList<String> initializeMandatoryFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add(APP_ID);
        // requestUrl must be present, but validateMandatoryField puts no check on its value.
        list.add("requestUrl");
        return list;

    }

    @Override
    protected ArrayList<String> initializeOptionalFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add("maxAdsPerSession");
        list.add("maxAdsPerIteration");
        list.add(S2S_CALLBACKS);
        return list;
    }

    @Override
    protected void validateOptionalField(JSONObject jsonObject, String key, ConfigValidationResult validationResult) {

        try {
            // Of the optional keys, only maxAdsPerSession has its value checked.
            // maxAdsPerIteration and S2SCallbacks pass through unchecked.
            if ("maxAdsPerSession".equals(key)) {
                // optInt gives 0 when the value is missing or not numeric, so validateMaxVideos
                // judges 0 in that case.
                int maxVideos = jsonObject.optInt(key);
                validateMaxVideos(maxVideos, validationResult);
            }
        }catch (Throwable e){
            validationResult.setInvalid(ErrorBuilder.buildInvalidKeyValueError(key, getProviderName(), null));
        }
    }

    private void validateAppId(String appId, ConfigValidationResult validationResult) {
        validateNonEmptyString(APP_ID, appId, validationResult);
    }

    @Override
    protected void validateMandatoryField(JSONObject jsonObject, String key, ConfigValidationResult validationResult) {
        try {
            // The value is read as a string even for keys that are not checked.
            String value = jsonObject.optString(key);
            if (APP_ID.equals(key)) {
                validateAppId(value, validationResult);
            }
        }catch (Throwable e){
            validationResult.setInvalid(ErrorBuilder.buildInvalidKeyValueError(key, getProviderName(), null));
        }
    }

    @Override
    protected void adapterPostValidation(JSONObject jsonObject, ConfigValidationResult validationResult) {

    }
}
