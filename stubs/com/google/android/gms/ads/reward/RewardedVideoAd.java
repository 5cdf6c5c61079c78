// Stand-in for Google Mobile Ads (pre-20 API): RewardedVideoAd. A shown video is the stand-in's ad
// screen; one watched to its end gives one reward.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInAd;
import com.sysato.standin.AdScreen;

public class RewardedVideoAd {
    private final Context context;
    private RewardedVideoAdListener listener;
    private String unitId;
    private boolean loaded;

    public RewardedVideoAd(Context context) {
        this.context = context;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String unitId, AdRequest request) {
        this.unitId = unitId;
        StandInAd.load(unitId, new StandInAd.Load() {
            @Override
            public void done(int errorCode) {
                loaded = errorCode < 0;
                if (listener == null) return;
                if (loaded) listener.onRewardedVideoAdLoaded();
                else listener.onRewardedVideoAdFailedToLoad(errorCode);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded || listener == null) return;
        loaded = false;
        AdScreen.show(context, "AdMob rewarded video " + unitId, true, new AdScreen.Listener() {
            @Override
            public void onClick() {
                listener.onRewardedVideoAdLeftApplication();
            }

            @Override
            public void onWatched() {
                // The reward's type and amount are fixed here, whereas the library takes both from
                // the reward set for the ad unit.
                listener.onRewarded(new RewardItem() {
                    @Override
                    public String getType() {
                        return "reward";
                    }

                    @Override
                    public int getAmount() {
                        return 1;
                    }
                });
            }

            @Override
            public void onClose(boolean watched) {
                listener.onRewardedVideoAdClosed();
            }
        });
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
    }
}
