/*
 * Stand-in for OneWay's rewarded ad listener: the monitor of its placement type.
 */
package mobi.oneway.sdk;

import mobi.oneway.sdk.base.AdMonitor;

public interface OWRewardedAdListener extends AdMonitor {
}
