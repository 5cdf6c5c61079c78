/*
 * Stand-in for OneWay's rewarded ad listener: the same events as the interstitial ad's.
 */
package mobi.oneway.sdk;

public interface OWRewardedAdListener extends OWInterstitialAdListener {
}
