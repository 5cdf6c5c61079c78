/*
 * Stand-in for OneWay's rewarded ad: after init it loads on the main looper, and again after each
 * close; show() puts up the stand-in ad screen, and the close tells whether the video was watched.
 */
package mobi.oneway.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.sysato.standin.AdScreen;

public final class OWRewardedAd {
    private static final String TAG = "rewarded";
    private static OWRewardedAdListener listener;
    private static boolean ready;

    public static void init(OWRewardedAdListener adListener) {
        listener = adListener;
        load();
    }

    private static void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            listener.onAdReady();
        });
    }

    public static boolean isReady() {
        return ready;
    }

    public static void show(Activity activity) {
        if (!ready) {
            listener.onSdkError(OnewaySdkError.SHOW_ERROR, "no ad ready");
            return;
        }
        ready = false;
        AdScreen.show(activity, "OneWay " + TAG, true, new AdScreen.Listener() {
            @Override
            public void onClick() {
                listener.onAdClick(TAG);
            }

            @Override
            public void onWatched() {
            }

            @Override
            public void onClose(boolean watched) {
                listener.onAdClose(TAG, watched ? OnewayAdCloseType.COMPLETED : OnewayAdCloseType.SKIPPED);
                load();
            }
        });
        listener.onAdShow(TAG);
    }
}
