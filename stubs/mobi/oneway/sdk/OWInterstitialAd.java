/*
 * Stand-in for OneWay's interstitial ad (see OWAdStandIn).
 */
package mobi.oneway.sdk;

import android.app.Activity;

public final class OWInterstitialAd {
    private static final OWAdStandIn ad = new OWAdStandIn("interstitial", false);

    public static void init(OWInterstitialAdListener listener) {
        ad.init(listener);
    }

    public static boolean isReady() {
        return ad.isReady();
    }

    public static void show(Activity activity) {
        ad.show(activity);
    }
}
