/*
 * Base of both adapter kinds. Yodo1Advert calls onCreateApplication, onCreate and
 * validateAdsAdapter in that order right after making one, then passes on onStart through
 * onDestroy to every adapter it holds.
 */
package com.drateno.advert;

import android.app.Activity;
import android.app.Application;

/**
 * A network's adapter, of either kind, made by the framework from its class name and driven through
 * the game Activity's life.
 */
public abstract class NetworkAdapter {

    public abstract String getAdvertCode();

    /** Checks the network's setup; an adapter with nothing to check leaves this. */
    public void validateAdsAdapter(Activity activity) {
    }

    public abstract void onCreateApplication(Application application);

    public abstract void onCreate(Activity activity);

    public abstract void onStart(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onStop(Activity activity);

    public abstract void onDestroy(Activity activity);
}
