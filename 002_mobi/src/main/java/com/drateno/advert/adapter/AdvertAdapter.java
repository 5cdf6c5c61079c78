package com.drateno.advert.adapter;

import android.app.Activity;
import android.app.Application;

/**
 * A video network's adapter, made by the framework from its class name and driven through the game
 * Activity's life.
 */
public abstract class AdvertAdapter {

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

    public abstract void reloadVideoAdvert(Activity activity, AdvertReloadCallback callback);

    public abstract boolean videoAdvertIsLoaded(Activity activity);

    public abstract void showVideoAdvert(Activity activity, AdvertCallback callback);
}
