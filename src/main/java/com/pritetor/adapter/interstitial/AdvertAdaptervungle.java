/*
 * Adapts Vungle interstitials to the shared adapter interface by delegating to the VungleManager
 * singleton and the placement ids in VungleConfig. No load state is kept locally: reload passes
 * its callback to VungleManager.loadAd, the loaded check asks VungleManager.isAdReady, and show
 * plays the ad through the manager after confirming both config ids are set. Lifecycle calls
 * forward init, resume, pause and listener cleanup to the manager.
 */
package com.pritetor.adapter.interstitial;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.drateno.advert.interstitial.InterstitialAdapterBase;
import com.drateno.advert.interstitial.InterstitialCallback;
import com.drateno.advert.interstitial.InterstitialReloadCallback;
import com.drateno.util.log.Logger;
import com.pritetor.vungle.VungleConfig;
import com.pritetor.vungle.VungleManager;

public class AdvertAdaptervungle extends InterstitialAdapterBase {


    @Override
    public String getAdvertCode() {
        return "Vungle";
    }

    @Override
    public void validateAdsAdapter(Activity activity) {
        VungleManager.getInstance().registerActivities(activity);
    }

    @Override
    public void onCreateApplication(Application application) {

    }

    @Override
    public void onCreate(Activity activity) {
        VungleManager.getInstance().init(activity);
    }

    @Override
    public void onStart(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {

        VungleManager.getInstance().onResume(activity);
    }

    @Override
    public void onPause(Activity activity) {

        VungleManager.getInstance().onPause(activity);
    }

    public void onRestart(Activity activity) {

    }

    @Override
    public void onStop(Activity activity) {


    }

    @Override
    public void onDestroy(Activity activity) {

        VungleManager.getInstance().clearListeners(activity);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    public void onNewIntent(Activity activity, Intent intent) {

    }

    @Override
    public void showInterstitialAdvert(final Activity activity, final InterstitialCallback callback) {
        Logger.debug("Vungle, showVideoAdvert");
        // Both config checks run on the calling thread and return early with error code 2, so the
        // UI-thread task is posted only when both ids are non-empty.
        if (TextUtils.isEmpty(VungleConfig.appId)) {
            Logger.info("Vungle  appid  is null");
            callback.onError(2,"Vungle  appid  is null",getAdvertCode());
            return;
        }

        if (TextUtils.isEmpty(VungleConfig.interstitialPlacementId)) {
            Logger.info("Vungle intertitial placementid is null");
            callback.onError(2,"Vungle  intertitial placementid  is null",getAdvertCode());
            return;
        }
        // Readiness is checked inside the UI-thread task, just before playing, rather than at call
        // time.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (interstitialAdvertIsLoaded(activity)) {
                    // The caller's callback is passed straight to the manager; this adapter raises
                    // nothing on it except onError.
                    VungleManager.getInstance().playAd(VungleConfig.interstitialPlacementId, callback);
                }else {
                    callback.onError(2,"未成功预加载",getAdvertCode());
                }
            }
        });

    }

    @Override
    public void reloadInterstitialAdvert(Activity activity, InterstitialReloadCallback callback) {
        // Unlike show, reload checks only the placement id, and when it is empty it returns
        // without invoking the callback, so the caller gets no result.
        if (TextUtils.isEmpty(VungleConfig.interstitialPlacementId)) {
            Logger.info("Vungle,  reloadInterstitialAdvert Interstitial PlacementId  is null");
            return;
        }
        Logger.debug("Vungle, reloadInterstitialAdvert");
        VungleManager.getInstance().loadAd(VungleConfig.interstitialPlacementId, callback);
    }

    @Override
    public boolean interstitialAdvertIsLoaded(Activity activity) {
        return VungleManager.getInstance().isAdReady(activity, VungleConfig.interstitialPlacementId);
    }
}
