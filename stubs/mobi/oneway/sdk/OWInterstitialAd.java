/*
 * Stand-in for OneWay's interstitial ad: the interstitial placement type of the SDK's entry.
 */
package mobi.oneway.sdk;

import android.app.Activity;

import mobi.oneway.sdk.core.PlacementRegistry;
import mobi.oneway.sdk.entry.OnewaySdkEntry;
import mobi.oneway.sdk.model.PlacementType;

public final class OWInterstitialAd {
    public static void init(OWInterstitialAdListener listener) {
        PlacementRegistry.initPlacementAsync(PlacementType.interstitial, listener);
    }

    public static boolean isReady() {
        return PlacementRegistry.isReadyForType(PlacementType.interstitial);
    }

    public static void show(Activity activity) {
        OnewaySdkEntry.showForType(activity, PlacementType.interstitial, null, false);
    }
}
