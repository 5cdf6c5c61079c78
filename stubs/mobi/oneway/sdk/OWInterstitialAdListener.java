/*
 * Stand-in for OneWay's interstitial ad listener: the monitor of its placement type.
 */
package mobi.oneway.sdk;

import mobi.oneway.sdk.base.AdMonitor;

public interface OWInterstitialAdListener extends AdMonitor {
}
