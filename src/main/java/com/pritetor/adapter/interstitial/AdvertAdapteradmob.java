/*
 * Wraps AdMob interstitials behind the shared adapter interface, spreading requests over four
 * configured ad units. onCreate reads the unit ids, builds one AdRequest carrying Facebook and
 * Tapjoy extras and creates one InterstitialAd per id. reloadInterstitialAdvert then asks each
 * slot without an ad to load, and each slot's listener sets its slotLoaded flag and reports to the
 * reload callback. showInterstitialAdvert shows the first flagged slot and clears its flag.
 * onCreate must run before the other calls, since the lists and the request are only built there.
 */
package com.pritetor.adapter.interstitial;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.tapjoy.TapjoyAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.admobadapters.GADIronSourceUtils;
import com.drateno.advert.config.AdConfigReader;
import com.drateno.advert.interstitial.InterstitialAdapterBase;
import com.drateno.advert.interstitial.InterstitialCallback;
import com.drateno.advert.interstitial.InterstitialReloadCallback;
import com.drateno.util.log.Logger;
import com.pritetor.platform.admob.AdmobManager;

import java.util.ArrayList;

/**
 * Interstitial adapter that runs up to four AdMob ad units in parallel; the unit at index i in
 * keys, interstitialAds and slotLoaded belongs to one slot, so the three lists must stay the same
 * length and in the same order.
 */
public class AdvertAdapteradmob extends InterstitialAdapterBase {

    /**
     * Ad unit ids read from config, in slot order; index i is the unit of slot i.
     */
    private ArrayList<String> keys;
    private ArrayList<InterstitialAd> interstitialAds;
    /**
     * Per-slot flag set by onAdLoaded and cleared when the slot is shown; isLoaded and
     * anySlotLoaded read only this flag, while the SDK's own isLoaded is consulted only in
     * reloadAdvert.
     */
    public ArrayList<Boolean> slotLoaded;
    /**
     * Latest reload callback; every slot's listener reports load success (1) and failure (0) to
     * it, so with four slots one reload can produce up to four results.
     */
    private InterstitialReloadCallback callback;
    /**
     * Latest show callback; all four listeners send their close, open and left-application events
     * here.
     */
    private InterstitialCallback interstitialCallback;

    /**
     * Built once in onCreate and reused for every load of every slot.
     */
    private AdRequest adRequest;

    /**
     * Set from keys.size() in onCreate, so it is 0 before creation and 4 after; the reload and
     * show loops run over this count.
     */
    int ads = 0 ;      //广告位个数

    @Override
    public String getAdvertCode() {
        return "AdMob";
    }

    @Override
    public void reloadInterstitialAdvert(Activity activity, InterstitialReloadCallback callback) {
        this.callback = callback;
        // keys is null until onCreate runs, so this guard skips loading before creation.
        if (keys != null && keys.size() != 0) {
            for (int i = 0; i < ads; i++) {
                Logger.debug("admob  请求第  "+(i+1)+" 个广告位");
                // Slots whose SDK instance already holds an ad are skipped inside reloadAdvert, so
                // repeated reload calls do not request those slots again.
                reloadAdvert(interstitialAds.get(i));
            }
        } else {
            Logger.error("Admob  APPID  is null");
        }
    }

    /**
     * True as soon as any slot is flagged loaded; nothing is reloaded here.
     */
    @Override
    public boolean interstitialAdvertIsLoaded(Activity activity) {
        boolean loaded;
        if (keys != null && keys.size() != 0) {
            loaded = anySlotLoaded(interstitialAds);
        } else {
            Logger.error("Admob  APPID  is null");
            loaded = false;
        }
        return loaded;
    }

    @Override
    public void showInterstitialAdvert(Activity activity, InterstitialCallback interstitialCallback) {
        this.interstitialCallback = interstitialCallback;
        if (keys != null && keys.size() != 0) {
            // Walks slots from 0 upward and shows the first one flagged loaded; with flags [false,
            // true, true, false], slot 1 is shown and slot 2 keeps its ad for a later call.
            for (int i=0 ; i>=0 && i<ads;i++){
                Logger.debug("admob  展示第  "+(i+1)+" 个广告位");
                if (isLoaded(interstitialAds.get(i),i)){
                    interstitialAds.get(i).show();
                    // Clearing the flag right after show keeps the same slot from being picked
                    // again before its next onAdLoaded.
                    slotLoaded.set(i, false);
                    break;
                }else {
                    Logger.debug("admob"+"第"+(i+1)+"个广告位广告预加载失败");
                    // The error is reported only after the last slot also fails, so the caller
                    // sees a single onError when no slot is ready.
                    if (i == ads-1){
                        interstitialCallback.onError(2,"未成功预加载",getAdvertCode());
                    }
                }
            }
        } else {
            Logger.error("Admob  APPID  is null");
            // Before onCreate the caller still receives an error rather than no response.
            interstitialCallback.onError(2,"未成功预加载",getAdvertCode());
        }
    }

    @Override
    public void validateAdsAdapter(Activity activity) {
        AdmobManager.getInstance().validateAdsAdapter(activity);
    }

    @Override
    public void onCreateApplication(Application application) {
    }

    @Override
    public void onCreate(Activity activity) {
        slotLoaded = new ArrayList<>();
        keys = new ArrayList<>();
        // Whatever the config lookup returns is added unchecked, so the slot count is 4 after
        // every onCreate.
        keys.add(AdConfigReader.getKeyValue(AdConfigReader.Category.Platform_InterstitialAd, "AdMob", "ad_admob_interstitial_id1"));
        keys.add(AdConfigReader.getKeyValue(AdConfigReader.Category.Platform_InterstitialAd, "AdMob", "ad_admob_interstitial_id2"));
        keys.add(AdConfigReader.getKeyValue(AdConfigReader.Category.Platform_InterstitialAd, "AdMob", "ad_admob_interstitial_id3"));
        keys.add(AdConfigReader.getKeyValue(AdConfigReader.Category.Platform_InterstitialAd, "AdMob", "ad_admob_interstitial_id4"));
        ads = keys.size();
        if (keys != null && keys.size() != 0) {
            Logger.debug("Admob Keys : " + keys);
            // Extras for the Facebook and Tapjoy mediation adapters travel inside the single
            // shared AdRequest; the Tapjoy bundle is built with debug on.
            Bundle facebookExtras = new FacebookAdapter.FacebookExtrasBundleBuilder()
                    .setNativeAdChoicesIconExpandable(false).build();
            Bundle tapjoyExtras = new TapjoyAdapter.TapjoyExtrasBundleBuilder()
                    .setDebug(true)
                    .build();
            adRequest = new AdRequest.Builder().addNetworkExtrasBundle(FacebookAdapter.class, facebookExtras).addNetworkExtrasBundle(TapjoyAdapter.class, tapjoyExtras)
                    .build();
            // Must exist before the loop because initAdmob appends each new ad to it.
            interstitialAds = new ArrayList<>();

            for (int i =0; i < ads; i++){
                Logger.debug("admob  初始化第  "+(i+1)+" 广告  key: "+keys.get(i));
                // Slots must be created with i counting up from 0: initAdmob inserts flag i and
                // appends ad i, so the list positions match only in that order.
                initAdmob(activity,i);
            }
        } else {
            Logger.error("Admob  APPID  is null");
        }
    }

    @Override
    public void onStart(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {
        // Activity resume and pause are forwarded to the IronSource mediation helper.
        GADIronSourceUtils.onActivityResumed(activity);
    }

    @Override
    public void onPause(Activity activity) {
        GADIronSourceUtils.onActivityPaused(activity);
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

    /**
     * Requests an ad only when the SDK reports none is held; a null instance is ignored.
     */
    public void reloadAdvert(InterstitialAd interstitialAd) {
        if (interstitialAd != null) {
            if (!interstitialAd.isLoaded()) {
                interstitialAd.loadAd(adRequest);
            }
        }
    }

    /**
     * Checks slot flags through isLoaded by index and returns true at the first flagged slot,
     * false if none is.
     */
    public boolean anySlotLoaded(ArrayList<InterstitialAd> interstitialAds) {
        for (int i =0 ; i<interstitialAds.size(); i ++){
            if (isLoaded(interstitialAds.get(i),i)){
                Logger.debug("admob  第  "+(i+1)+" 广告位有广告");
                return true;
            }
        }
        return false;
    }

    /**
     * The InterstitialAd argument is unused; only the index into slotLoaded matters.
     */
    public boolean isLoaded(InterstitialAd interstitialAd,int i ) {
        if (slotLoaded.get(i)) {
            return true;
        }
        return false;
    }

    private void initAdmob(final Activity activity, final int i){
        // Inserting at position i while i counts 0, 1, 2, 3 is the same as appending.
        slotLoaded.add(i, false);
        InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(keys.get(i));
        // Each listener captures its own slot index i, so onAdLoaded marks exactly the slot whose
        // ad arrived.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                if (AdvertAdapteradmob.this.interstitialCallback != null) {
                    AdvertAdapteradmob.this.interstitialCallback.onEvent(0, getAdvertCode());
                }
            }

            @Override
            public void onAdFailedToLoad(int adErrorCode) {
                // A failed slot is not retried here; it is requested again on the next
                // reloadInterstitialAdvert, since its SDK instance still reports no ad.
                Logger.info("Advert, Admob Interstitial onAdFailedToLoad, adErrorCode = " + adErrorCode);
                if (callback != null) {
                    callback.onResult(0, getAdvertCode());
                }
            }

            @Override
            public void onAdOpened() {
                if (AdvertAdapteradmob.this.interstitialCallback != null) {
                    AdvertAdapteradmob.this.interstitialCallback.onEvent(4, getAdvertCode());
                }
            }

            @Override
            public void onAdLeftApplication() {
                if (AdvertAdapteradmob.this.interstitialCallback != null) {
                    AdvertAdapteradmob.this.interstitialCallback.onEvent(2, getAdvertCode());
                }
            }

            @Override
            public void onAdLoaded() {
                Logger.debug("Advert, AdMob Interstitial onAdLoaded ... ");
                slotLoaded.set(i, true);
                if (callback != null) {
                    callback.onResult(1, getAdvertCode());
                }
            }
        });
        // Appended after the flag was inserted, keeping this ad and its flag at the same index i.
        interstitialAds.add(interstitialAd);
    }
}
