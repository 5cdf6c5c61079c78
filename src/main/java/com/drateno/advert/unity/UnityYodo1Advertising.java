/*
 * Bridges Unity script calls to the advertising layer: each show or banner method takes the
 * activity from UnityYodo1SDK, moves onto its UI thread, and calls the matching Yodo1Advert method
 * there. Ad events come back through callbacks that send a JSON string via
 * UnityYodo1SDK.unitySendMessage to the Unity object and method named by gameObject and
 * callbackName. The JSON carries the ad kind in resulType (0 banner, 1 interstitial, 2 video) and
 * the event in code (-1 failed, 0 closed, 1 rewarded close, 2 clicked, 4 shown). The readiness
 * checks instead return a boolean straight to the caller.
 */
package com.drateno.advert.unity;

import android.app.Activity;

import com.drateno.advert.callback.BannerCallback;
import com.drateno.advert.callback.InterstitialCallback;
import com.drateno.advert.callback.VideoCallback;
import com.drateno.advert.entity.AdErrorCode;
import com.drateno.advert.open.Yodo1Advert;
import com.drateno.util.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityYodo1Advertising {

    /*--------------------------    MAIN METHOD   ------------------------------*/

    public static void showVideo(final String gameObject, final String callbackName) {
        Logger.log("Yodo1SDK, Unity call Android --- showVideo ...");
        final Activity activity = UnityYodo1SDK.getActivity();
        // Posts the ad call to the activity's UI thread, so showVideo returns at once and every
        // outcome reaches Unity only through the callback messages below.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Yodo1Advert.showVideo(activity, new VideoCallback() {
                    @Override
                    public void onVideoClosed(boolean reward) {
                        // For example, onVideoClosed(true) sends resulType 2 with code 1, and
                        // onVideoClosed(false) sends resulType 2 with code 0.
                        if (reward) {
                            UnityYodo1SDK.unitySendMessage(gameObject, callbackName, convertShowRewardToJsonStr(2, 1, ""));
                        } else {
                            UnityYodo1SDK.unitySendMessage(gameObject, callbackName, convertShowRewardToJsonStr(2, 0, ""));
                        }
                    }

                    @Override
                    public void onVideoShow() {
                        UnityYodo1SDK.unitySendMessage(gameObject, callbackName, convertShowRewardToJsonStr(2, 4, ""));
                    }

                    @Override
                    public void onVideoShowFailed(AdErrorCode failure) {
                        // The failure detail is dropped, so Unity sees only code -1.
                        UnityYodo1SDK.unitySendMessage(gameObject, callbackName, convertShowRewardToJsonStr(2, -1, ""));
                    }

                    @Override
                    public void onVideoClicked() {
                        UnityYodo1SDK.unitySendMessage(gameObject, callbackName, convertShowRewardToJsonStr(2, 2, ""));
                    }

                });
            }
        });
    }

    public static void showInterstitial(final String gameObject, final String callbackName) {
        Logger.log("Yodo1SDK, Unity call Android --- showInterstitial ...");
        final Activity activity = UnityYodo1SDK.getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Follows the same pattern as showVideo with resulType 1; an interstitial close
                // carries no reward flag, so it always reports code 0.
                Yodo1Advert.showInterstitial(activity, new InterstitialCallback() {
                    @Override
                    public void onInterstitialClosed() {
                        UnityYodo1SDK.unitySendMessage(gameObject, callbackName, convertShowRewardToJsonStr(1, 0, ""));
                    }

                    @Override
                    public void onInterstitialShowSucceeded() {
                        UnityYodo1SDK.unitySendMessage(gameObject, callbackName, convertShowRewardToJsonStr(1, 4, ""));
                    }

                    @Override
                    public void onInterstitialShowFailed(AdErrorCode failure) {
                        UnityYodo1SDK.unitySendMessage(gameObject, callbackName, convertShowRewardToJsonStr(1, -1, ""));
                    }

                    @Override
                    public void onInterstitialClicked() {
                        UnityYodo1SDK.unitySendMessage(gameObject, callbackName, convertShowRewardToJsonStr(1, 2, ""));
                    }
                });
            }
        });
    }

    public static void showNativeAd(String gameObject, float x, float y, float w, float h, String callbackName) {
        Logger.log("Yodo1SDK, Unity call Android --- showNativeAd ...");
    }

    public static void removeNativeAd() {
        Logger.log("Yodo1SDK, Unity call Android --- removeNativeAd ...");
    }

    public static void ShowBanner(final String gameObject, final String callbackName) {
        Logger.log("Yodo1SDK, Unity call Android --- showBannerAd ...");
        final Activity activity = UnityYodo1SDK.getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Banner events use resulType 0 with the same codes: 0 closed, 4 shown, -1 failed,
                // 2 clicked.
                Yodo1Advert.ShowBanner(activity, new BannerCallback() {
                    @Override
                    public void onBannerClosed() {
                        UnityYodo1SDK.unitySendMessage(gameObject, callbackName, convertShowRewardToJsonStr(0, 0, ""));
                    }

                    @Override
                    public void onBannerShow() {
                        UnityYodo1SDK.unitySendMessage(gameObject, callbackName, convertShowRewardToJsonStr(0, 4, ""));
                    }

                    @Override
                    public void onBannerShowFailed(AdErrorCode failure) {
                        UnityYodo1SDK.unitySendMessage(gameObject, callbackName, convertShowRewardToJsonStr(0, -1, ""));
                    }

                    @Override
                    public void onBannerClicked() {
                        UnityYodo1SDK.unitySendMessage(gameObject, callbackName, convertShowRewardToJsonStr(0, 2, ""));
                    }
                });
            }
        });
    }

    /**
     * Forwards the align value unchanged to Yodo1Advert.SetBannerAlign on the UI thread; no
     * message is sent back to Unity.
     */
    public static void SetBannerAlign(final int align) {
        Logger.log("call Yodo1Advert setBannerAlign ...");
        final Activity activity = UnityYodo1SDK.getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Yodo1Advert.SetBannerAlign(activity, align);
            }
        });
    }

    /**
     * Runs on the UI thread and sends nothing back to Unity.
     */
    public static void HideBanner() {
        Logger.log("Yodo1SDK, Unity call Android --- hideBanner ...");
        final Activity activity = UnityYodo1SDK.getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Yodo1Advert.HideBanner(activity);
            }
        });
    }

    /**
     * Like HideBanner, this posts to the UI thread and sends no result message;
     * Yodo1Advert.RemoveBanner does the removal itself.
     */
    public static void RemoveBanner() {
        Logger.log("Yodo1SDK, Unity call Android --- removeBanner ...");
        final Activity activity = UnityYodo1SDK.getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Yodo1Advert.RemoveBanner(activity);
            }
        });
    }

    public static void SplashAd(final String gameObject, final String callbackName) {
        Logger.log("Yodo1SDK, Unity call Android --- SplashAd ...");
    }

    /**
     * Unlike the show methods, this calls Yodo1Advert directly on the calling thread, so the
     * boolean can be returned to Unity synchronously.
     */
    public static boolean videoIsReady() {
        Logger.log("Yodo1SDK, Unity call Android --- videoReady ...");
        return Yodo1Advert.videoIsReady(UnityYodo1SDK.getActivity());
    }

    /**
     * Synchronous like videoIsReady, this returns whether an interstitial is ready for the current
     * activity.
     */
    public static boolean interstitialIsReady() {
        Logger.log("Yodo1SDK, Unity call Android --- videoReady ...");
        return Yodo1Advert.interstitialIsReady(UnityYodo1SDK.getActivity());
    }

    /**
     * Builds the message body for every callback. For example, (2, 4, "") gives a JSON object with
     * resulType 2, code 4 and advertCode set to the given string; every caller here passes an
     * empty advertCode.
     */
    private static String convertShowRewardToJsonStr(int resulType, int code, String advertCode) {
        JSONObject object = new JSONObject();
        // If a put throws, the exception is ignored and whatever keys were already added are still
        // serialized.
        try {
            object.put("resulType", resulType);
            object.put("code", code);
            object.put("advertCode", advertCode);
        } catch (JSONException e) {
        }
        return object.toString();
    }
}
