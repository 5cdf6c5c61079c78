/*
 * Adapts a Tapjoy rewarded-video placement to the AdvertAdapter contract. reloadVideoAdvert builds
 * a placement and requests content, the shared placement listener turns SDK events into result
 * codes on the stored reload and show callbacks, and showVideoAdvert plays the content on the UI
 * thread. The isReady flag links these steps: onContentReady sets it, videoAdvertIsLoaded reports
 * it, and a show attempt clears it. A normal sequence is a reload, content ready with code 1 to
 * the reload callback, a show, and then events 4, 5 and 0 as the video shows, completes and is
 * dismissed.
 */
package com.pritetor.adapter.video;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.Tapjoy;
import com.drateno.advert.adapter.AdvertAdapter;
import com.drateno.advert.adapter.AdvertCallback;
import com.drateno.advert.adapter.AdvertReloadCallback;
import com.drateno.util.log.Logger;
import com.pritetor.sdk.tapjoy.TapjoyConfig;
import com.pritetor.sdk.tapjoy.TapjoyManager;

/**
 * Wraps one Tapjoy placement for rewarded video; isReady is set by onContentReady and cleared on
 * each show attempt and on video completion.
 */
public class AdvertAdaptertapjoy extends AdvertAdapter {
    /**
     * Holds the callback from the latest reload. The listener reports 1 to it on content ready and
     * 2 on request failure, and drops those results while it is null.
     */
    private AdvertReloadCallback reloadCallback;
    /**
     * Holds the callback from the latest show. Until showVideoAdvert has been called, show,
     * completion and dismiss events are dropped.
     */
    private AdvertCallback callback;
    private TJPlacement directPlayPlacement;
    /**
     * Set and cleared from listener callbacks and from the show task, and returned unchanged by
     * videoAdvertIsLoaded.
     */
    private boolean isReady;
    private boolean isInitSuccess = false;//是否初始化成功
    private boolean isConnect;//是否连接成功

    @Override
    public void showVideoAdvert(final Activity activity, final AdvertCallback callback) {
        // Stored before the UI-thread task is posted, so listener events that follow this show
        // reach this callback.
        this.callback = callback;
        // Placement calls run on the UI thread; the check and the error report happen there, after
        // this method has returned.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // All three conditions must hold: a placement built by a reload, the SDK's own
                // ready check, and an onContentReady not yet used by an earlier show.
                if (directPlayPlacement != null && directPlayPlacement.isContentReady() && isReady) {
                    directPlayPlacement.showContent();
                } else {
                    callback.onError(2, "未成功预加载", "Tapjoy");
                }
                // Cleared after the check, so every show attempt needs a fresh onContentReady.
                isReady = false;
            }
        });
    }

    @Override
    public void reloadVideoAdvert(Activity activity, AdvertReloadCallback reloadCallback) {
        this.reloadCallback = reloadCallback;
        // With no placement id configured, nothing is built or requested and the reload callback
        // is never called.
        if (TextUtils.isEmpty(TapjoyConfig.placementVideo)) {
            Logger.warn("AdvertAdapterTapjoy, placementVideo is null");
            return;
        }
        // A new placement with new listeners is built on every reload, replacing the one a show
        // may still refer to.
        createPlacement();
        // Both Exception and Error are caught, so a failing request only prints a stack trace and
        // never reaches the caller.
        try {
            boolean isConnected = Tapjoy.isConnected();
            // Content is requested only once the SDK is connected; otherwise the reload ends
            // silently with no result on the callback.
            if (isConnected) {
                directPlayPlacement.requestContent();
            } else {
                Logger.debug("Tapjoy SDK must finish connecting before requesting content.");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }

    private void createPlacement() {
        // Every placement gets the same videoListener field, so all of them report to the same
        // callbacks and to isReady.
        directPlayPlacement = Tapjoy.getPlacement(TapjoyConfig.placementVideo, videoListener);
        directPlayPlacement.setVideoListener(new TJPlacementVideoListener() {
            @Override
            public void onVideoStart(TJPlacement placement) {
                Logger.debug("Tapjoy Video has started has started for: " + placement.getName());
            }

            @Override
            public void onVideoError(TJPlacement placement, String message) {
                Logger.debug("Tapjoy Video error: " + message + " for " + placement.getName());
            }

            @Override
            public void onVideoComplete(TJPlacement placement) {
                Logger.debug("Tapjoy Video has completed for: " + placement.getName());
                // isReady is cleared only when a show callback is set, which happens only after
                // showVideoAdvert has been called.
                if (callback != null) {
                    callback.onEvent(5, getAdvertCode());
                    isReady = false;
                }
            }
        });
    }

    /**
     * Only request failure, content ready, show and dismiss reach the callbacks. Request success,
     * purchase requests and reward requests are only logged.
     */
    private TJPlacementListener videoListener = new TJPlacementListener() {
        @Override
        public void onRequestSuccess(TJPlacement tjPlacement) {
            Logger.debug("Tapjoy  onRequestSuccess");
        }

        @Override
        public void onRequestFailure(TJPlacement tjPlacement, TJError tjError) {
            Logger.debug("Tapjoy  onRequestFailure");
            if (reloadCallback != null) {
                reloadCallback.onReloadResult(2, getAdvertCode());
            }
        }

        @Override
        public void onContentReady(TJPlacement tjPlacement) {
            Logger.debug("Tapjoy  onContentReady");
            // The flag is set before notifying, so a caller that checks videoAdvertIsLoaded inside
            // onReloadResult already sees true.
            isReady = true;
            if (reloadCallback != null) {
                reloadCallback.onReloadResult(1, getAdvertCode());
            }
        }

        @Override
        public void onContentShow(TJPlacement tjPlacement) {
            Logger.debug("Tapjoy  onContentShow");
            if (callback != null) {
                callback.onEvent(4, getAdvertCode());
            }
        }

        @Override
        public void onContentDismiss(TJPlacement tjPlacement) {
            Logger.debug("Tapjoy  onContentDismiss");
            if (callback != null) {
                callback.onEvent(0, getAdvertCode());
            }
        }

        @Override
        public void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s) {
            Logger.debug("Tapjoy  onPurchaseRequest");
        }

        @Override
        public void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s, int i) {
            Logger.debug("Tapjoy  onRewardRequest");
        }
    };

    @Override
    public boolean videoAdvertIsLoaded(Activity activity) {
        // The SDK is not queried here. showVideoAdvert also checks isContentReady, so a true
        // result here can still end in the show error.
        return isReady;
    }

    @Override
    public String getAdvertCode() {
        // This code tags every reload result and event, and it matches the literal used in the
        // show error.
        return "Tapjoy";
    }

    @Override
    public void onCreateApplication(Application application) {

    }

    @Override
    public void onCreate(Activity activity) {
        // Only create, resume and pause reach the TapjoyManager singleton. The other lifecycle
        // hooks below do nothing.
        TapjoyManager.getInstance().onCreate(activity);
    }

    @Override
    public void onStart(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {
        TapjoyManager.getInstance().onResume(activity);
    }

    @Override
    public void onPause(Activity activity) {
        TapjoyManager.getInstance().onPause(activity);
    }

    public void onRestart(Activity activity) {

    }

    @Override
    public void onStop(Activity activity) {

    }

    @Override
    public void onDestroy(Activity activity) {

    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    public void onNewIntent(Activity activity, Intent intent) {

    }
}
