/*
 * An abstract per-vendor factory. Callers ask createAdView for an ad of one type, and the two
 * hooks have do-nothing or permissive defaults that a vendor can override.
 */
package com.bravovio.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

/**
 * A vendor's factory, registered in AdConfigure under the vendor's name.
 */
public abstract class AdGenerator {
    /**
     * Makes the vendor's ad of the given type (AdConfigure.AD_TYPE_*), or null when the vendor
     * has none of that type.
     */
    public abstract AdAdapter createAdView(int type, String key, Bundle config, Activity activity,
            ViewGroup parent, AdListener listener);

    /** Told of each configured interstitial and mini-interstitial when the sites are set. */
    public void onAdEvent(Context context, int type, String key) {
    }

    /**
     * By default every location and key may load, and a vendor can override this to hold loading
     * back.
     */
    public boolean shouldLoad(Context context, int location, String key) {
        return true;
    }
}
