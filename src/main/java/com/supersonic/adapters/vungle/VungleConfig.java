/*
 * Holds the Vungle adapter's provider settings and the rules for validating them. App ids are read
 * per ad unit from the rewarded video and interstitial settings under the same AppID key, while
 * the server-to-server flag is read only from the rewarded settings. The field lists and validate
 * hooks override AbstractAdapterConfig: AppID goes to validateNonEmptyString, maxAdsPerSession
 * goes to validateMaxVideos, and any exception thrown during a check becomes an invalid key-value
 * error.
 */
package com.supersonic.adapters.vungle;

import com.supersonic.mediationsdk.config.AbstractAdapterConfig;
import com.supersonic.mediationsdk.config.ConfigValidationResult;
import com.supersonic.mediationsdk.utils.ErrorBuilder;

import java.util.ArrayList;

import org.json.JSONObject;

/*
 * Configuration for the Vungle adapter.
 * */
public class VungleConfig extends AbstractAdapterConfig {
    private static final String PROVIDER_NAME = "Vungle";
    // Mandatory Params
    private static final String APP_ID = "AppID";
    // Optional Params
    private static final String S2S_CALLBACKS = "S2SCallbacks";

    private static VungleConfig mInstance;

    /**
     * Synchronized lazy creation of one shared config object.
     */
    public static synchronized VungleConfig getConfigObj() {
        if (mInstance == null) {
            mInstance = new VungleConfig();
        }
        return mInstance;
    }

    VungleConfig() {
        super(PROVIDER_NAME);
    }

    /**
     * Returns the rewarded video app id, never the interstitial one.
     */
    public String getAppId() {
        return getRVAppId();
    }

    public String getRVAppId() {
        return mProviderSettings.getRewardedVideoSettings().optString(APP_ID);
    }

    public String getISAppId() {
        return mProviderSettings.getInterstitialSettings().optString(APP_ID);
    }

    public boolean isServerToServerEnabled() {
        String s2sCallbacks = getS2SCallbacks();
        // The comparison ignores case, so "true" and "TRUE" enable it, while a missing key
        // (optString gives "") or any other text such as "yes" leaves it disabled.
        boolean enabled = "true".equalsIgnoreCase(s2sCallbacks);
        return enabled;
    }

    // Server to server callbacks are read from the rewarded video settings
    private String getS2SCallbacks() {
        return mProviderSettings.getRewardedVideoSettings().optString(S2S_CALLBACKS);
    }

    int getMaxVideos() {
        return getMaxVideosToPresent();
    }

    int getMaxRVAdsPerIteration() {
        return getMaxRVAdsPerIterationToPresent();
    }

    int getMaxISAdsPerIteration() {
        return getMaxISAdsPerIterationToPresent();
    }

    public void setAppId(String id) {
        // Both ad units' settings are written, so getRVAppId and getISAppId see this id.
        mProviderSettings.setRewardedVideoSettings(APP_ID, id);
        mProviderSettings.setInterstitialSettings(APP_ID, id);
    }

    @Override
    protected String getProviderName() {
        return PROVIDER_NAME;
    }

    @Override
    protected ArrayList<String> initializeMandatoryFields() {
        ArrayList<String> result = new ArrayList<>();
        result.add(APP_ID);
        return result;
    }

    @Override
    protected ArrayList<String> initializeOptionalFields() {
        ArrayList<String> result = new ArrayList<>();
        // Four optional keys are declared, but only maxAdsPerSession has a check in
        // validateOptionalField.
        result.add("maxAdsPerSession");
        result.add("maxAdsPerIteration");
        result.add(S2S_CALLBACKS);
        result.add("requestUrl");
        return result;
    }

    @Override
    protected void validateOptionalField(JSONObject config, String optionalField, ConfigValidationResult res) {
        try {
            if ("maxAdsPerSession".equals(optionalField)) {
                // optInt yields 0 for a missing or non-numeric value, so such values are validated
                // as 0.
                int maxVideos = config.optInt(optionalField);
                validateMaxVideos(maxVideos, res);
            }
        } catch (Throwable e) {
            // Any exception thrown during the check marks the result invalid, with an error naming
            // the field, instead of propagating.
            res.setInvalid(ErrorBuilder.buildInvalidKeyValueError(optionalField, PROVIDER_NAME, null));
        }
    }

    @Override
    protected void adapterPostValidation(JSONObject config, ConfigValidationResult res) {
        // No implementation required for this adapter.
    }

    private void validateAppId(String appId, ConfigValidationResult res) {
        validateNonEmptyString(APP_ID, appId, res);
    }

    @Override
    protected void validateMandatoryField(JSONObject config, String mandatoryField, ConfigValidationResult res) {
        try {
            // optString turns a missing key into an empty string, so a missing AppID reaches
            // validateAppId as "".
            String val = config.optString(mandatoryField);

            if (APP_ID.equals(mandatoryField)) {
                validateAppId(val, res);
            }
        } catch (Throwable e) {
            res.setInvalid(ErrorBuilder.buildInvalidKeyValueError(mandatoryField, PROVIDER_NAME, null));
        }
    }
}
