/*
 * Stand-in for OneWay's rewarded ad (see OWAdStandIn).
 */
package mobi.oneway.sdk;

import android.app.Activity;

public final class OWRewardedAd {
    private static final OWAdStandIn ad = new OWAdStandIn("rewarded", true);

    public static void init(OWRewardedAdListener listener) {
        ad.init(listener);
    }

    public static boolean isReady() {
        return ad.isReady();
    }

    public static void show(Activity activity) {
        ad.show(activity);
    }
}
