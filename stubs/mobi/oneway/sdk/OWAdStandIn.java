/*
 * Stand-in for one of OneWay's ad kinds, behind OWInterstitialAd and OWRewardedAd: after init it
 * loads on the main looper, and again after each close; show() puts up the stand-in ad screen and
 * reports it, and a video's close tells whether it was watched.
 */
package mobi.oneway.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.sysato.standin.AdScreen;

final class OWAdStandIn {
    private final String tag;
    private final boolean video;
    private OWInterstitialAdListener listener;
    private boolean ready;

    OWAdStandIn(String tag, boolean video) {
        this.tag = tag;
        this.video = video;
    }

    void init(OWInterstitialAdListener adListener) {
        listener = adListener;
        load();
    }

    private void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            listener.onAdReady();
        });
    }

    boolean isReady() {
        return ready;
    }

    void show(Activity activity) {
        if (!ready) {
            listener.onSdkError(OnewaySdkError.SHOW_ERROR, "no ad ready");
            return;
        }
        ready = false;
        AdScreen.show(activity, "OneWay " + tag, video, new AdScreen.Listener() {
            @Override
            public void onClick() {
                listener.onAdClick(tag);
            }

            @Override
            public void onWatched() {
            }

            @Override
            public void onClose(boolean watched) {
                listener.onAdClose(tag, video && !watched ? OnewayAdCloseType.SKIPPED : OnewayAdCloseType.COMPLETED);
                load();
            }
        });
        listener.onAdShow(tag);
    }
}
