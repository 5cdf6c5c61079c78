// Stand-in for Google Mobile Ads (pre-20 API): NativeAppInstallAdView.
package com.google.android.gms.ads.formats;

import android.content.Context;

public class NativeAppInstallAdView extends NativeAdView {
    public NativeAppInstallAdView(Context context) {
        super(context);
    }
}
