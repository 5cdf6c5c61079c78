/*
 * Holds static adapter lists for the current Activity: onCreate fills them from the config and
 * onDestroy empties them, so onCreate must run before any readiness check or show. Each adapter is
 * started and loaded as it is made, then receives every later life event through the shared list.
 * A show walks its kind's list, uses the first loaded adapter and returns. Its callback turns the
 * adapter's numeric events and error codes into the game's listener calls, and reloads that
 * adapter after a close or error. When none is loaded, the game hears NOT_LOADED at once.
 */
package com.drateno.advert.open;

import android.app.Activity;

import com.drateno.advert.NetworkAdapter;
import com.drateno.advert.adapter.AdvertAdapter;
import com.drateno.advert.adapter.AdvertCallback;
import com.drateno.advert.adapter.AdvertReloadCallback;
import com.drateno.advert.callback.BannerCallback;
import com.drateno.advert.callback.InterstitialCallback;
import com.drateno.advert.callback.VideoCallback;
import com.drateno.advert.config.AdConfigReader;
import com.drateno.advert.entity.AdErrorCode;
import com.drateno.advert.interstitial.InterstitialAdapterBase;
import com.drateno.advert.interstitial.InterstitialReloadCallback;
import com.drateno.advert.permission.PermissionHelper;
import com.drateno.util.log.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The game's entry to the ad framework. The game's Activity hands on its life (onCreate to
 * onDestroy); onCreate makes the adapter of each network that the config names, as
 * com.pritetor.adapter.interstitial|video.AdvertAdapter + the network's name in lower case, and
 * loads them. A show goes to the first network, in the config's order, that is ready; each network
 * loads again after it closes or fails.
 */
public class Yodo1Advert {

    /**
     * Event numbers that adapters pass to onEvent; the show callbacks ignore any other number.
     */
    private static final int EVENT_CLOSED = 0;
    private static final int EVENT_CLICKED = 2;
    private static final int EVENT_SHOWN = 4;
    private static final int EVENT_REWARDED = 5;

    /** Every adapter made, of either kind, for the Activity's life. */
    private static final List<NetworkAdapter> adapters = new ArrayList<>();
    private static final List<InterstitialAdapterBase> interstitialAdapters = new ArrayList<>();
    private static final List<AdvertAdapter> videoAdapters = new ArrayList<>();

    public static void onCreate(Activity activity) {
        // Reloads the config, then rebuilds every list from empty, so a second onCreate does not
        // add duplicate adapters.
        AdConfigReader.load(activity);
        PermissionHelper.requestPermissions(activity);
        adapters.clear();
        interstitialAdapters.clear();
        videoAdapters.clear();
        // Config order is the order of preference. An adapter that cannot be made is skipped, and
        // the rest keep their relative places.
        for (String network : AdConfigReader.getNetworks(AdConfigReader.Category.Platform_InterstitialAd)) {
            InterstitialAdapterBase adapter = create(activity, "interstitial", network, InterstitialAdapterBase.class);
            if (adapter != null) {
                interstitialAdapters.add(adapter);
                reload(activity, adapter);
            }
        }
        for (String network : AdConfigReader.getNetworks(AdConfigReader.Category.Platform_VideoAd)) {
            AdvertAdapter adapter = create(activity, "video", network, AdvertAdapter.class);
            if (adapter != null) {
                videoAdapters.add(adapter);
                reload(activity, adapter);
            }
        }
    }

    /** Makes the network's adapter of the kind and starts it, or logs why there is none. */
    private static <T extends NetworkAdapter> T create(Activity activity, String kind, String network, Class<T> type) {
        // Example: kind "video" and network "Tapjoy" give
        // com.pritetor.adapter.video.AdvertAdaptertapjoy. Locale.ROOT keeps the lower-casing the
        // same in every device language.
        String name = "com.pritetor.adapter." + kind + ".AdvertAdapter" + network.toLowerCase(Locale.ROOT);
        T adapter;
        try {
            // newInstance needs an accessible no-argument constructor. A class of the other kind
            // fails the cast and is logged like a missing class.
            adapter = type.cast(Class.forName(name).newInstance());
        } catch (ReflectiveOperationException | ClassCastException e) {
            Logger.error("Advert, no " + kind + " adapter for " + network + ": " + e);
            return null;
        }
        // Starts the adapter (application, Activity, then validation) before it joins the shared
        // list and gets its first load.
        adapter.onCreateApplication(activity.getApplication());
        adapter.onCreate(activity);
        adapter.validateAdsAdapter(activity);
        adapters.add(adapter);
        return adapter;
    }

    public static void onStart(Activity activity) {
        // Each life event reaches every adapter in creation order, interstitials first.
        for (NetworkAdapter adapter : adapters) adapter.onStart(activity);
    }

    public static void onResume(Activity activity) {
        for (NetworkAdapter adapter : adapters) adapter.onResume(activity);
    }

    public static void onPause(Activity activity) {
        for (NetworkAdapter adapter : adapters) adapter.onPause(activity);
    }

    public static void onStop(Activity activity) {
        for (NetworkAdapter adapter : adapters) adapter.onStop(activity);
    }

    public static void onDestroy(Activity activity) {
        // Every adapter hears onDestroy before the lists are emptied; after this, shows report
        // NOT_LOADED until the next onCreate.
        for (NetworkAdapter adapter : adapters) adapter.onDestroy(activity);
        adapters.clear();
        interstitialAdapters.clear();
        videoAdapters.clear();
    }

    private static void reload(Activity activity, InterstitialAdapterBase adapter) {
        // The load result is only logged. A failed load is not retried here; the adapter reloads
        // only after a show through it closes or fails, or on the next onCreate.
        adapter.reloadInterstitialAdvert(activity, new InterstitialReloadCallback() {
            @Override
            public void onResult(int result, String advertCode) {
                Logger.debug("Advert, " + advertCode + " interstitial load result " + result);
            }
        });
    }

    private static void reload(Activity activity, AdvertAdapter adapter) {
        // As for interstitials, the video load result is only logged.
        adapter.reloadVideoAdvert(activity, new AdvertReloadCallback() {
            @Override
            public void onReloadResult(int result, String advertCode) {
                Logger.debug("Advert, " + advertCode + " video load result " + result);
            }
        });
    }

    /**
     * Uses the same test that showInterstitial uses to pick an adapter, so true here means a show
     * will start.
     */
    public static boolean interstitialIsReady(Activity activity) {
        for (InterstitialAdapterBase adapter : interstitialAdapters) {
            if (adapter.interstitialAdvertIsLoaded(activity)) return true;
        }
        return false;
    }

    public static boolean videoIsReady(Activity activity) {
        for (AdvertAdapter adapter : videoAdapters) {
            if (adapter.videoAdvertIsLoaded(activity)) return true;
        }
        return false;
    }

    /**
     * Only the first loaded adapter is used. If its show then fails, the game hears the failure;
     * the next adapter is not tried.
     */
    public static void showInterstitial(final Activity activity, final InterstitialCallback callback) {
        for (final InterstitialAdapterBase adapter : interstitialAdapters) {
            if (!adapter.interstitialAdvertIsLoaded(activity)) continue;
            adapter.showInterstitialAdvert(activity, new com.drateno.advert.interstitial.InterstitialCallback() {
                @Override
                public void onError(int code, String message, String advertCode) {
                    Logger.error("Advert, " + advertCode + " interstitial failed: " + message);
                    // Only code 0 reads as SHOW_FAILED. The adapter then reloads so it can be
                    // ready for the next show.
                    callback.onInterstitialShowFailed(AdErrorCode.of(code));
                    reload(activity, adapter);
                }

                @Override
                public void onEvent(int event, String advertCode) {
                    // Clicks do not reload; only the close event does, after the game's closed
                    // callback.
                    if (event == EVENT_SHOWN) {
                        callback.onInterstitialShowSucceeded();
                    } else if (event == EVENT_CLICKED) {
                        callback.onInterstitialClicked();
                    } else if (event == EVENT_CLOSED) {
                        callback.onInterstitialClosed();
                        reload(activity, adapter);
                    }
                }
            });
            // Returning after one hand-off starts at most one show per call. The line below runs
            // only when no adapter is loaded.
            return;
        }
        callback.onInterstitialShowFailed(AdErrorCode.NOT_LOADED);
    }

    public static void showVideo(final Activity activity, final VideoCallback callback) {
        for (final AdvertAdapter adapter : videoAdapters) {
            if (!adapter.videoAdvertIsLoaded(activity)) continue;
            adapter.showVideoAdvert(activity, new AdvertCallback() {
                // Each show makes its own callback, so this flag is per show. It starts false and
                // turns true on event 5, so a close without that event reports false.
                private boolean rewarded;

                @Override
                public void onError(int code, String message, String advertCode) {
                    Logger.error("Advert, " + advertCode + " video failed: " + message);
                    callback.onVideoShowFailed(AdErrorCode.of(code));
                    reload(activity, adapter);
                }

                @Override
                public void onEvent(int event, String advertCode) {
                    if (event == EVENT_SHOWN) {
                        callback.onVideoShow();
                    } else if (event == EVENT_CLICKED) {
                        callback.onVideoClicked();
                    } else if (event == EVENT_REWARDED) {
                        // The reward is held until close, so the game learns it together with
                        // onVideoClosed.
                        rewarded = true;
                    } else if (event == EVENT_CLOSED) {
                        callback.onVideoClosed(rewarded);
                        reload(activity, adapter);
                    }
                }
            });
            return;
        }
        // Reached when the list is empty or no adapter is loaded, including before onCreate.
        callback.onVideoShowFailed(AdErrorCode.NOT_LOADED);
    }

    /** No banner network has an adapter in this framework, so a banner show fails as not loaded. */
    public static void ShowBanner(Activity activity, BannerCallback callback) {
        callback.onBannerShowFailed(AdErrorCode.NOT_LOADED);
    }

    /**
     * This and the other banner methods only log, since no banner network exists.
     */
    public static void SetBannerAlign(Activity activity, int align) {
        Logger.debug("Advert, no banner to align");
    }

    public static void HideBanner(Activity activity) {
        Logger.debug("Advert, no banner to hide");
    }

    public static void RemoveBanner(Activity activity) {
        Logger.debug("Advert, no banner to remove");
    }
}
