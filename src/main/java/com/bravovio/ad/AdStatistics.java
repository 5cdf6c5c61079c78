/*
 * Static helpers for ad events. Each public method maps its event to a label and passes it to
 * track, which writes one debug line with the key, vendor, view type and position.
 */
package com.bravovio.ad;

import com.sysato.game.sdk.utils.AdsLog;

/**
 * Records the show, receive and click events of the ad views in the ads log.
 */
public class AdStatistics {
    public static void trackShow(String key, String vendor, int viewType, String position) {
        track("show", key, vendor, viewType, position);
    }

    public static void trackReceive(String key, String vendor, int viewType, String position, boolean success) {
        // One method covers both outcomes, and a failed receive is logged with the label "receive
        // failed".
        track(success ? "receive" : "receive failed", key, vendor, viewType, position);
    }

    public static void trackClick(String key, String vendor, int viewType, String position) {
        track("click", key, vendor, viewType, position);
    }

    private static void track(String event, String key, String vendor, int viewType, String position) {
        AdsLog.debug("ad " + event + ": key=" + key + " vendor=" + vendor + " type=" + viewType + " position=" + position);
    }
}
