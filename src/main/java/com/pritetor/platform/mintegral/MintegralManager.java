/*
 * Tracks whether Mintegral has been started through a process-wide singleton flag. It logs an
 * error when the check finds Mintegral unstarted or either MintegralConfig id empty. initSDK only
 * sets the flag and logs, so it must run before validateAdsAdapter for the check to pass.
 */
package com.pritetor.platform.mintegral;

import android.app.Activity;
import android.text.TextUtils;

import com.drateno.util.log.Logger;

/**
 * Mintegral's part of the framework: its start, once per process, and the check of its config.
 */
public class MintegralManager {

    private static MintegralManager instance;

    /**
     * Set once by initSDK and never reset, so every later initSDK call returns early.
     */
    private boolean initialized = false;

    public static MintegralManager getInstance() {
        if (instance == null) {
            instance = new MintegralManager();
        }
        return instance;
    }

    public void initSDK(Activity activity) {
        if (initialized) {
            return;
        }
        initialized = true;
        Logger.info("Mintegral, started");
    }

    /** Logs a missing start or unit id. */
    public void validateAdsAdapter(Activity activity) {
        // TextUtils.isEmpty treats null and "" alike, so ids that were never assigned fail the
        // check too.
        if (!initialized || TextUtils.isEmpty(MintegralConfig.interstitialUnitId) || TextUtils.isEmpty(MintegralConfig.interstitialId)) {
            Logger.error("Mintegral, not started or interstitial ids not configured");
        }
    }
}
