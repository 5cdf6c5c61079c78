/*
 * Stand-in for the Tapjoy mediation adapter of Google Mobile Ads: the builder of its extras.
 */
package com.google.ads.mediation.tapjoy;

import android.os.Bundle;

public final class TapjoyAdapter {
    public static final class TapjoyExtrasBundleBuilder {
        private final Bundle extras = new Bundle();

        public TapjoyExtrasBundleBuilder setDebug(boolean debug) {
            extras.putBoolean("debug", debug);
            return this;
        }

        public Bundle build() {
            return new Bundle(extras);
        }
    }
}
