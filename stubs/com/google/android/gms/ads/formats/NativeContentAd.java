// Stand-in for Google Mobile Ads (pre-20 API): NativeContentAd.
package com.google.android.gms.ads.formats;

public class NativeContentAd extends NativeAd {
    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }

    public NativeContentAd(String unitId) {
        super(unitId);
    }

    /**
     * Gives the same solid image that getImages lists, not a separate logo.
     */
    public Image getLogo() {
        return image;
    }
}
