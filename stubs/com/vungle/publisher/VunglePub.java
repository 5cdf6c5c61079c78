/*
 * Stand-in for Vungle's public API, VunglePub. The placement call form: init with an app id and the
 * placements, which then load on the main looper; loadAd and playAd by placement; the events go to
 * the listeners. A play puts up the stand-in ad screen.
 */
package com.vungle.publisher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sysato.standin.AdScreen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VunglePub {
    private static final VunglePub instance = new VunglePub();

    private Context context;
    private boolean initialized;
    private final List<String> placements = new ArrayList<>();
    private final Set<String> playable = new HashSet<>();
    private final List<VungleAdEventListener> eventListeners = new ArrayList<>();

    public static VunglePub getInstance() {
        return instance;
    }

    public void init(Context context, String appId, String[] placementIds, VungleInitListener listener) {
        this.context = context;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(appId) || placementIds == null || placementIds.length == 0) {
                listener.onFailure(new IllegalArgumentException("app id and placements are needed"));
                return;
            }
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

    public void clearEventListeners() {
        eventListeners.clear();
    }

    /** A placement that init did not name never becomes available. */
    public void loadAd(String placementId) {
        new Handler(Looper.getMainLooper()).post(() -> {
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

    public void onResume() {
    }

    public void onPause() {
    }
}
