// Stand-in for the Supersonic mediation SDK: the base of an adapter's config. It reads the
// provider's settings and checks them through the fields and checks that the adapter names.
package com.supersonic.mediationsdk.config;

import android.text.TextUtils;

import com.supersonic.mediationsdk.model.ProviderSettings;
import com.supersonic.mediationsdk.utils.ErrorBuilder;

import org.json.JSONObject;

import java.util.ArrayList;

public abstract class AbstractAdapterConfig {
    private static final String MAX_ADS_PER_SESSION = "maxAdsPerSession";
    private static final String MAX_ADS_PER_ITERATION = "maxAdsPerIteration";

    private String mProviderName;
    protected ProviderSettings mProviderSettings;

    protected AbstractAdapterConfig(String providerName) {
        mProviderName = providerName;
        mProviderSettings = ProviderSettings.forProvider(providerName);
    }

    protected String getProviderName() {
        return mProviderName;
    }

    /**
     * Checks the rewarded-video or the interstitial settings: each mandatory field, each optional
     * field present, then the adapter's own check.
     */
    public ConfigValidationResult validate(boolean interstitial) {
        JSONObject settings = interstitial ? mProviderSettings.getInterstitialSettings() : mProviderSettings.getRewardedVideoSettings();
        ConfigValidationResult result = new ConfigValidationResult();
        for (String field : initializeMandatoryFields()) {
            if (result.isValid()) {
                validateMandatoryField(settings, field, result);
            }
        }
        for (String field : initializeOptionalFields()) {
            if (result.isValid() && settings.has(field)) {
                validateOptionalField(settings, field, result);
            }
        }
        if (result.isValid()) {
            adapterPostValidation(settings, result);
        }
        return result;
    }

    /** Rewarded videos allowed per session; no limit when the settings name none. */
    protected int getMaxVideosToPresent() {
        return mProviderSettings.getRewardedVideoSettings().optInt(MAX_ADS_PER_SESSION, Integer.MAX_VALUE);
    }

    protected int getMaxRVAdsPerIterationToPresent() {
        return mProviderSettings.getRewardedVideoSettings().optInt(MAX_ADS_PER_ITERATION, Integer.MAX_VALUE);
    }

    protected int getMaxISAdsPerIterationToPresent() {
        return mProviderSettings.getInterstitialSettings().optInt(MAX_ADS_PER_ITERATION, Integer.MAX_VALUE);
    }

    protected void validateMaxVideos(int maxVideos, ConfigValidationResult result) {
        if (maxVideos < 1) {
            result.setInvalid(ErrorBuilder.buildInvalidKeyValueError(MAX_ADS_PER_SESSION, getProviderName(), "must be at least 1"));
        }
    }

    protected void validateNonEmptyString(String key, String value, ConfigValidationResult result) {
        if (TextUtils.isEmpty(value)) {
            result.setInvalid(ErrorBuilder.buildInvalidKeyValueError(key, getProviderName(), "missing"));
        }
    }

    protected abstract ArrayList<String> initializeMandatoryFields();

    protected abstract ArrayList<String> initializeOptionalFields();

    protected abstract void validateMandatoryField(JSONObject config, String key, ConfigValidationResult result);

    protected abstract void validateOptionalField(JSONObject config, String key, ConfigValidationResult result);

    protected abstract void adapterPostValidation(JSONObject config, ConfigValidationResult result);
}
