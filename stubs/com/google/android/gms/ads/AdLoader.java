// Stand-in for Google Mobile Ads (pre-20 API): AdLoader of native ads. It loads a content ad when
// one is asked for, else an app-install ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

public class AdLoader {
    private final String unitId;
    private NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallListener;
    private NativeContentAd.OnContentAdLoadedListener contentListener;
    private AdListener listener;

    private AdLoader(String unitId) {
        this.unitId = unitId;
    }

    public static class Builder {
        private final AdLoader loader;

        public Builder(Context context, String unitId) {
            loader = new AdLoader(unitId);
        }

        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            loader.appInstallListener = listener;
            return this;
        }

        public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
            loader.contentListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            loader.listener = listener;
            return this;
        }

        public AdLoader build() {
            return loader;
        }
    }

    /**
     * The request is not read and every load with a unit id succeeds, a content ad winning
     * whenever its listener is set, whereas the library gets whichever format the ad server
     * returns and can fail.
     */
    public void loadAd(AdRequest request) {
        StandInAd.load(unitId, new StandInAd.Load() {
            @Override
            public void done(int errorCode) {
                if (errorCode >= 0) {
                    if (listener != null) listener.onAdFailedToLoad(errorCode);
                } else if (contentListener != null) {
                    contentListener.onContentAdLoaded(new NativeContentAd(unitId));
                } else if (appInstallListener != null) {
                    appInstallListener.onAppInstallAdLoaded(new NativeAppInstallAd(unitId));
                }
            }
        });
    }
}
