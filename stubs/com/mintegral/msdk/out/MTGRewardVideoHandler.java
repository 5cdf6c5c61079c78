/*
 * Stand-in for Mintegral's reward video handler: a load with a unit id succeeds on the main looper,
 * one without fails; show() puts up the stand-in ad screen, and a close after the whole video
 * grants one of the reward that show() names.
 */
package com.mintegral.msdk.out;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sysato.standin.AdScreen;

public class MTGRewardVideoHandler {
    private final Activity activity;
    private final String unitId;
    private RewardVideoListener listener;
    private boolean ready;

    public MTGRewardVideoHandler(Activity activity, String unitId) {
        this.activity = activity;
        this.unitId = unitId;
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(unitId)) {
                listener.onVideoLoadFail("no unit id");
            } else {
                ready = true;
                listener.onVideoLoadSuccess(unitId);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(String rewardId) {
        if (!ready) {
            listener.onShowFail("no video loaded for " + unitId);
            return;
        }
        ready = false;
        AdScreen.show(activity, "Mintegral " + unitId, true, new AdScreen.Listener() {
            @Override
            public void onClick() {
                listener.onVideoAdClicked(unitId);
            }

            @Override
            public void onWatched() {
            }

            @Override
            public void onClose(boolean watched) {
                // The amount is always 1 after a whole view and 0 otherwise, whereas Mintegral's
                // SDK reports the amount set for the named reward.
                listener.onAdClose(watched, rewardId, watched ? 1 : 0);
            }
        });
        listener.onAdShow();
    }
}
