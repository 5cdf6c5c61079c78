/*
 * Holds two static interstitial ids that MintegralManager.validateAdsAdapter requires to be
 * non-empty.
 */
package com.pritetor.platform.mintegral;

/**
 * Mintegral's values from the config, read by the interstitial adapter.
 */
public class MintegralConfig {
    public static String interstitialUnitId;
    public static String interstitialId;
}
