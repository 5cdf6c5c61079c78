package com.drateno.advert.interstitial;

import android.app.Activity;
import android.app.Application;

/**
 * An interstitial network's adapter, made by the framework from its class name and driven through
 * the game Activity's life.
 */
public abstract class InterstitialAdapterBase {

    public abstract String getAdvertCode();

    public abstract void validateAdsAdapter(Activity activity);

    public abstract void onCreateApplication(Application application);

    public abstract void onCreate(Activity activity);

    public abstract void onStart(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onStop(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void reloadInterstitialAdvert(Activity activity, InterstitialReloadCallback callback);

    public abstract boolean interstitialAdvertIsLoaded(Activity activity);

    public abstract void showIntersititalAdvert(Activity activity, InterstitialCallback callback);
}
