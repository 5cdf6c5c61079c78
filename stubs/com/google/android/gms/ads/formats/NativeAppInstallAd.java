// Stand-in for Google Mobile Ads (pre-20 API): NativeAppInstallAd.
package com.google.android.gms.ads.formats;

public class NativeAppInstallAd extends NativeAd {
    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }

    public NativeAppInstallAd(String unitId) {
        super(unitId);
    }

    /**
     * Gives the same solid image that getImages lists, not a separate icon.
     */
    public Image getIcon() {
        return image;
    }
}
