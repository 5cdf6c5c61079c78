// Stand-in for the Supersonic mediation SDK: builds the errors that adapters report.
package com.supersonic.mediationsdk.utils;

import com.supersonic.mediationsdk.logger.SupersonicError;

public class ErrorBuilder {

    public static SupersonicError buildInitFailedError(String message, String adUnit) {
        return new SupersonicError(1, adUnit + " init failed: " + message);
    }

    public static SupersonicError buildNoAdsToShowError(String adUnit) {
        return new SupersonicError(2, adUnit + ": no ads to show");
    }

    public static SupersonicError buildLoadFailedError(String message) {
        return new SupersonicError(3, "Load failed: " + message);
    }

    public static SupersonicError buildInvalidKeyValueError(String key, String provider, String reason) {
        return new SupersonicError(4, provider + ": invalid value for " + key + (reason == null ? "" : " (" + reason + ")"));
    }
}
