// Stand-in for Vungle's public API (VunglePub): it has an ad once initialised, plays it and reports
// the view to its listeners on the main looper. No network and no real video.
package com.vungle.publisher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VunglePub {
    private static VunglePub sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static synchronized VunglePub getInstance() {
        if (sInstance == null) {
            sInstance = new VunglePub();
        }
        return sInstance;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    // Older call form: init(context, appId), EventListener, isAdPlayable(), playAd().

    /** Length of the stand-in's video; a play is watched to its end. */
    private static final int VIDEO_MILLIS = 15000;

    private final List<EventListener> mEventListeners = new ArrayList<>();
    private final AdConfig mGlobalAdConfig = new AdConfig();
    private boolean mInitialized;
    private boolean mHasAd = true;

    /** Starts the SDK for the app id; fails without a context or an app id. */
    public boolean init(Context context, String appId) {
        if (context == null || TextUtils.isEmpty(appId)) {
            return false;
        }
        mInitialized = true;
        // As the SDK does once its first ad is fetched, the listeners hear whether one is playable.
        mHandler.post(() -> {
            boolean playable = isAdPlayable();
            for (EventListener listener : listeners()) {
                listener.onAdPlayableChanged(playable);
            }
        });
        return true;
    }

    public AdConfig getGlobalAdConfig() {
        return mGlobalAdConfig;
    }

    public void setEventListeners(EventListener... listeners) {
        mEventListeners.clear();
        mEventListeners.addAll(Arrays.asList(listeners));
    }

    public void clearEventListeners() {
        mEventListeners.clear();
    }

    public boolean isAdPlayable() {
        return mInitialized && mHasAd;
    }

    /** Plays the ad to its end: start, view, end; with no ad the listeners hear it is unavailable. */
    public void playAd() {
        boolean playable = isAdPlayable();
        mHandler.post(() -> {
            for (EventListener listener : listeners()) {
                if (!playable) {
                    listener.onAdUnavailable("No ad is available");
                    continue;
                }
                listener.onAdStart();
                listener.onVideoView(true, VIDEO_MILLIS, VIDEO_MILLIS);
                listener.onAdEnd(true, false);
            }
        });
    }

    /** Lets a test take the ad away (false) or give it back (true). */
    public void setHasAd(boolean hasAd) {
        mHasAd = hasAd;
    }

    private List<EventListener> listeners() {
        return new ArrayList<>(mEventListeners);
    }
}
