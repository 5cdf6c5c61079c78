/*
 * Stand-in for the Facebook mediation adapter of Google Mobile Ads: the builder of its extras.
 */
package com.google.ads.mediation.facebook;

import android.os.Bundle;

public final class FacebookAdapter {
    public static final class FacebookExtrasBundleBuilder {
        private final Bundle extras = new Bundle();

        public FacebookExtrasBundleBuilder setNativeAdChoicesIconExpandable(boolean expandable) {
            extras.putBoolean("nativeAdChoicesIconExpandable", expandable);
            return this;
        }

        public Bundle build() {
            return new Bundle(extras);
        }
    }
}
