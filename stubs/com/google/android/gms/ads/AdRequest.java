/*
 * Stand-in for Google Mobile Ads' ad request (the pre-20 API): the stand-in's ads load alike for
 * any request, so the extras handed to each mediation network and the test devices named are taken
 * and not kept.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
    /** The error code of a load that cannot be made, such as one with no ad unit id. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private AdRequest() {
    }

    public static final class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public Builder addTestDevice(String device) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
