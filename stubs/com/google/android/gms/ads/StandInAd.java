// Stand-in for Google Mobile Ads (pre-20 API): how the stand-in's banner, interstitial, native and
// rewarded ads load: on the main thread, for any ad unit id, failing as an invalid request without one.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class StandInAd {
    public interface Load {
        void done(int errorCode);
    }

    private StandInAd() {
    }

    /** Reports the load of the unit later on the main thread; errorCode -1 means loaded. */
    public static void load(final String unitId, final Load load) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                load.done(TextUtils.isEmpty(unitId) ? AdRequest.ERROR_CODE_INVALID_REQUEST : -1);
            }
        });
    }
}
