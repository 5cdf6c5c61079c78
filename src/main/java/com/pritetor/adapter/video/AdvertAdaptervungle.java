/*
 * Connects the shared advert adapter contract to Vungle through the VungleManager singleton, with
 * every load, readiness check and play keyed by the configured video placement ID.
 * reloadVideoAdvert hands its callback to the manager's loadAd. showVideoAdvert first checks the
 * configuration, then on the UI thread asks the manager whether the placement is ready before
 * passing the show callback to playAd. The create, resume, pause and destroy lifecycle calls are
 * forwarded to the manager, which is initialised in onCreate.
 */
package com.pritetor.adapter.video;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.drateno.advert.adapter.AdvertAdapter;
import com.drateno.advert.adapter.AdvertCallback;
import com.drateno.advert.adapter.AdvertReloadCallback;
import com.drateno.util.log.Logger;
import com.pritetor.vungle.VungleConfig;
import com.pritetor.vungle.VungleManager;

public class AdvertAdaptervungle extends AdvertAdapter {
    @Override
    public void showVideoAdvert(final Activity activity, final AdvertCallback callback) {
        Logger.debug("Vungle, showVideoAdvert");
        // The configuration checks run on the calling thread and report error 2 synchronously,
        // before any UI-thread work is queued.
        if (TextUtils.isEmpty(VungleConfig.appId)) {
            Logger.error("Vungle  appid  is null");
            callback.onError(2,"Vungle  appid  is null",getAdvertCode());
            return;
        }
        if (TextUtils.isEmpty(VungleConfig.videoPlacementId)) {
            Logger.error("Vungle video placementid is null");
            callback.onError(2, "Vungle  video placementid  is null",getAdvertCode());
            return;
        }
        // The readiness check and the play are posted to the UI thread, so the callback may get
        // its result after this method has returned.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (videoAdvertIsLoaded(activity)) {
                    VungleManager.getInstance().playAd(VungleConfig.videoPlacementId,callback);
                } else {
                    callback.onError(2, "未成功预加载",getAdvertCode());
                }
            }
        });
    }

    @Override
    public void reloadVideoAdvert(Activity activity, AdvertReloadCallback reloadCallback) {
        // With no placement ID this returns after logging, and the reload callback is never
        // called.
        if (TextUtils.isEmpty(VungleConfig.videoPlacementId)) {
            Logger.error("Vungle,  reloadVideoAdvert Video PlacementId  is null");
            return;
        }
        Logger.debug("Vungle, reloadVideoAdvert");
        VungleManager.getInstance().loadAd(VungleConfig.videoPlacementId,reloadCallback);
    }

    @Override
    public boolean videoAdvertIsLoaded(Activity activity) {
        // Readiness is asked of the manager on every call instead of being cached in a field.
        return VungleManager.getInstance().isAdReady(activity, VungleConfig.videoPlacementId);
    }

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
        // Forwarded so that the manager can drop the listeners it holds for the activity being
        // destroyed.
        VungleManager.getInstance().clearListeners(activity);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    public void onNewIntent(Activity activity, Intent intent) {

    }
}
