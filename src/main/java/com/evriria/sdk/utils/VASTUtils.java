/*
 * Works out how long an ad must play before it may be closed, from the creative's skipoffset.
 */
package com.evriria.sdk.utils;

import com.evriria.sdk.model.ad.VASTProviderAd;

public final class VASTUtils {
    private VASTUtils() {
    }

    /**
     * Milliseconds into the ad after which it may be closed: the linear creative's skipoffset,
     * a percentage of durationSeconds for "n%". Null when the creative has no skipoffset, or a
     * malformed one.
     */
    public static Integer calculateMillisecondsBeforeClosable(VASTProviderAd ad, int durationSeconds) {
        String offset = ad.getVpaid().getCreative().getSkipOffset();
        try {
            if (offset == null) {
                return null;
            } else if (offset.endsWith("%")) {
                // Percent times seconds times 10 equals percent/100 of the duration in
                // milliseconds. For example, "25%" of 40 s gives 25*40*10 = 10000 ms.
                return Math.round(Float.parseFloat(offset.substring(0, offset.length() - 1)) * durationSeconds * 10);
            }
            String[] parts = offset.split(":");
            // For example, "00:01:05.5" gives (0 + 60 + 5.5) * 1000 = 65500 ms. Fewer than three
            // parts, or non-numeric parts, throw and are caught below.
            return Math.round((Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Float.parseFloat(parts[2])) * 1000);
        } catch (RuntimeException e) {
            EvriRiaLog.e(VASTUtils.class.getName(), "malformed skipoffset: " + offset);
            return null;
        }
    }
}
