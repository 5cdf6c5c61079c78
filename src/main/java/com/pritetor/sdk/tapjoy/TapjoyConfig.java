/*
 * Static video placement name that TapjoyManager.onCreate reads from the video ad config.
 */
package com.pritetor.sdk.tapjoy;

/**
 * Tapjoy's values from the config, read by TapjoyManager.onCreate.
 */
public class TapjoyConfig {
    public static String placementVideo;
}
