/*
 * Stand-in for Vungle's public API, VunglePub, in both call forms that the project uses. Older form:
 * init(context, appId), EventListener, isAdPlayable(), playAd(); it has an ad once initialised, plays
 * it and reports the view on the main looper. Placement form: init with the app id and placements,
 * which then load on the main looper; loadAd and playAd by placement; a play puts up the stand-in ad
 * screen. No network and no real video. Each form, once its arguments hold, builds Vungle's injection
 * graph of its version and injects itself, as the SDK does.
 */
package com.vungle.publisher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sysato.standin.AdScreen;
import com.vungle.publisher.inject.EndpointModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VunglePub extends VunglePubBase {
    private static VunglePub sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static synchronized VunglePub getInstance() {
        if (sInstance == null) {
            sInstance = new VunglePub();
        }
        return sInstance;
    }

    // Placement call form: init with the placements, loadAd and playAd by placement, VungleAdEventListener.

    private Context context;
    private boolean initialized;
    private final List<String> placements = new ArrayList<>();
    private final Set<String> playable = new HashSet<>();
    private final List<VungleAdEventListener> eventListeners = new ArrayList<>();

    public void init(Context context, String appId, String[] placementIds, VungleInitListener listener) {
        this.context = context;
        mHandler.post(() -> {
            if (TextUtils.isEmpty(appId) || placementIds == null || placementIds.length == 0) {
                listener.onFailure(new IllegalArgumentException("app id and placements are needed"));
                return;
            }
            PublisherComponent.Builder builder = PublisherComponent.builder();
            builder.sdkModule = new SdkModule(context, appId);
            builder.deviceIdModule = new DeviceIdModule();
            builder.endpointModule = new EndpointModule();
            new PublisherComponent(builder, (byte) 0).inject(this);
            placements.clear();
            placements.addAll(Arrays.asList(placementIds));
            initialized = true;
            listener.onSuccess();
            for (String placementId : placementIds) loadAd(placementId);
        });
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void clearAndSetEventListeners(VungleAdEventListener... listeners) {
        eventListeners.clear();
        eventListeners.addAll(Arrays.asList(listeners));
    }

    /** A placement that init did not name never becomes available. */
    public void loadAd(String placementId) {
        mHandler.post(() -> {
            boolean available = initialized && placements.contains(placementId);
            if (available) playable.add(placementId);
            for (VungleAdEventListener listener : new ArrayList<>(eventListeners)) {
                listener.onAdAvailabilityUpdate(placementId, available);
            }
        });
    }

    public boolean isAdPlayable(String placementId) {
        return playable.contains(placementId);
    }

    public void playAd(String placementId, AdConfig config) {
        List<VungleAdEventListener> listeners = new ArrayList<>(eventListeners);
        if (!playable.remove(placementId)) {
            for (VungleAdEventListener listener : listeners) listener.onUnableToPlayAd(placementId, "no ad loaded");
            return;
        }
        boolean[] clicked = {false};
        AdScreen.show(context, "Vungle " + placementId, true, new AdScreen.Listener() {
            @Override
            public void onClick() {
                clicked[0] = true;
            }

            @Override
            public void onWatched() {
            }

            @Override
            public void onClose(boolean watched) {
                for (VungleAdEventListener listener : listeners) listener.onAdEnd(placementId, watched, clicked[0]);
            }
        });
        for (VungleAdEventListener listener : listeners) listener.onAdStart(placementId);
    }

    /**
     * Empty in this stub, unlike the SDK, where onResume and onPause, called from the app's
     * activity, do real work when it resumes or pauses.
     */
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
        VungleComponentImpl.Builder builder = VungleComponentImpl.builder();
        builder.coreModule = new CoreModule(context);
        builder.idStrategyModule = new IdStrategyModule();
        builder.endpointModule = new EndpointModule();
        new VungleComponentImpl(builder, (byte) 0).inject(this);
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
        eventListeners.clear();
    }

    public boolean isAdPlayable() {
        return mInitialized && mHasAd;
    }

    /** Plays the ad to its end: start, view, end; with no ad the listeners hear it is unavailable. */
    public void playAd() {
        boolean playable = isAdPlayable();
        // The older form opens no ad screen here and only posts the callbacks on the main looper,
        // whereas the SDK's playAd first opens its full-screen ad.
        mHandler.post(() -> {
            for (EventListener listener : listeners()) {
                if (!playable) {
                    listener.onAdUnavailable("No ad is available");
                    continue;
                }
                listener.onAdStart();
                // Always reports a full view, with the fixed 15000 ms as both watched time and
                // length, and onAdEnd never reports a click, whereas the SDK reports what the real
                // playback measured.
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
