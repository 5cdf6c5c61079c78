/*
 * Yodo1Advert loads each adapter at start and after each close or error. It asks
 * videoAdvertIsLoaded before a show and calls showVideoAdvert only on a loaded adapter.
 */
package com.drateno.advert.adapter;

import android.app.Activity;

import com.drateno.advert.NetworkAdapter;

/**
 * A video network's adapter: loads, reports ready and shows its video.
 */
public abstract class AdvertAdapter extends NetworkAdapter {

    public abstract void reloadVideoAdvert(Activity activity, AdvertReloadCallback callback);

    public abstract boolean videoAdvertIsLoaded(Activity activity);

    public abstract void showVideoAdvert(Activity activity, AdvertCallback callback);
}
