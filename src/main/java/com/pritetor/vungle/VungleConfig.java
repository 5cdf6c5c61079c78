package com.pritetor.vungle;

/**
 * Vungle's values from the config, read by VungleManager.init.
 */
public class VungleConfig {
    public static String appId;
    public static String videoPlacementId;
    public static String interstitialPlacementId;
}
