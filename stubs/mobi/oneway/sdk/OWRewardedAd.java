/*
 * Stand-in for OneWay's rewarded ad: the rewarded placement type of the SDK's entry.
 */
package mobi.oneway.sdk;

import android.app.Activity;

import mobi.oneway.sdk.core.PlacementRegistry;
import mobi.oneway.sdk.entry.OnewaySdkEntry;
import mobi.oneway.sdk.model.PlacementType;

public final class OWRewardedAd {
    public static void init(OWRewardedAdListener listener) {
        PlacementRegistry.initPlacementAsync(PlacementType.rewarded, listener);
    }

    public static boolean isReady() {
        return PlacementRegistry.isReadyForType(PlacementType.rewarded);
    }

    public static void show(Activity activity) {
        OnewaySdkEntry.showForType(activity, PlacementType.rewarded, null, false);
    }
}
