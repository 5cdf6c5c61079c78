/*
 * Global ad configuration that identifies vendors by their index into the parallel arrays
 * VENDOR_NAMES and VENDOR_CLASS_NAMES. Generators are registered by vendor name. Site configs are
 * stored per ad key, with a null key meaning the default config. The vendor lists in a config are
 * searched by id, or sampled at random by weight after filtering on generator consent, excludes
 * and option bitmasks. Call setApplicationContext and register generators before setAdSites: the
 * background warm-up and shouldLoad both read them. checkInterval and setLastTime throttle each
 * location with timestamps in seconds stored in preferences.
 */
package com.bravovio.ad;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.sysato.game.sdk.utils.AdsLog;
import com.bravovio.ad.annotation.TypeMarker;
import com.bravovio.ad.modules.ApiSitesResult;
import com.bravovio.ad.vendors.AdQxun;
import com.bravovio.util.PreferenceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * 描 述：此类为广告全局配置类。
 *
 */
public class AdConfigure {
    /**
     * Each vendor id is the position of that vendor's name in VENDOR_NAMES and of its class in
     * VENDOR_CLASS_NAMES, so the constants and both arrays must keep the same order.
     */
    public static final int AD_VENDOR_1KXUN = 0;
    public static final int AD_VENDOR_ADMOB = 1;
    public static final int AD_VENDOR_INMOBI = 2;
    public static final int AD_VENDOR_MMEDIA = 3;
    public static final int AD_VENDOR_DOMOB = 4;
    public static final int AD_VENDOR_BAIDU = 5;
    public static final int AD_VENDOR_MOBISAGE = 6;
    public static final int AD_VENDOR_GDT = 7;
    public static final int AD_VENDOR_VPON = 8;
    public static final int AD_VENDOR_PIXEL = 9;
    public static final int AD_VENDOR_PIXEL_PRE = 10;
    public static final int AD_VENDOR_VDOPIA = 11;
    public static final int AD_VENDOR_AD2ICTION = 12;
    public static final int AD_VENDOR_NOVO = 13;
    public static final int AD_VENDOR_WS = 14;
    public static final int AD_VENDOR_ADWO = 15;
    public static final int AD_VENDOR_SMAATO = 16;
    public static final int AD_VENDOR_MOBVISTA = 17;
    public static final int AD_VENDOR_YOUMI = 18;
    public static final int AD_VENDOR_YAHOO_PRE = 19;
    public static final int AD_VENDOR_ALIMAMA = 20;
    public static final int AD_VENDOR_PROVIDER = 21;
    public static final int AD_VENDOR_YAHOO = 22;
    public static final int AD_VENDOR_VUNGLE = 23;
    public static final int AD_VENDOR_BRIGHTROLL = 24;
    public static final int AD_VENDOR_ADSENSE_PRE = 25;
    public static final int AD_VENDOR_ADCOLONY = 26;
    public static final int AD_VENDOR_ADCOLONY_PRE = 27;
    public static final int AD_VENDOR_FACEBOOK = 28;
    public static final int AD_VENDOR_APPCOACH = 29;
    public static final int AD_VENDOR_APPCOACH_PRE = 30;
    public static final int AD_VENDOR_VAST = 31;
    public static final int AD_VENDOR_ADVIEW = 32;
    public static final int AD_VENDOR_STARTAPP = 33;
    public static final int AD_VENDOR_ADMOB_REWARD = 34;
    /**
     * Lookup table for getVendor and getVendorName. isVendorAvailable lets the entry at index 0
     * through without a registered generator.
     */
    private static final String[] VENDOR_NAMES = {
            "1kxun",
            "admob",
            "adinmobi",
            "mmedia",
            "duomeng",
            "baidu",
            "mobisage",
            "gdtmob",
            "vpon",
            "pixelmedia",
            "pixelmedia-pre",
            "vdopia",
            "ad2iction",
            "adnovo",
            "waystorm",
            "adwo",
            "smaato",
            "mobvista",
            "youmi",
            "yahoo-pre",
            "alimama",
            "provider",
            "yahoo",
            "vungle",
            "brightroll",
            "adsense-video",
            "adcolony",
            "adcolony-pre",
            "facebook",
            "appcoach",
            "appcoach-pre",
            "advast",
            "adview",
            "starapp",
            "admob-reward"
    };
    /**
     * Each class is probed once in the static block. A class that cannot be loaded counts as
     * lacking TypeMarker.
     */
    private static final String[] VENDOR_CLASS_NAMES = {
            "com.bravovio.ad.vendors.AdQxun",
            "com.bravovio.ad.vendors.AdMob",
            "com.bravovio.ad.vendors.AdInMobi",
            "com.bravovio.ad.vendors.MMedia",
            "com.bravovio.ad.vendors.Domob",
            "com.bravovio.ad.vendors.AdBaidu",
            "com.bravovio.ad.vendors.AdMobiSage",
            "com.bravovio.ad.vendors.AdGdt",
            "com.bravovio.ad.vendors.Vpon",
            "com.bravovio.ad.vendors.AdPixel",
            "com.bravovio.ad.vendors.AdPixelPre",
            "com.bravovio.ad.vendors.Vdopia",
            "com.bravovio.ad.vendors.Ad2iction",
            "com.bravovio.ad.vendors.AdNovo",
            "com.bravovio.ad.vendors.AdWs",
            "com.bravovio.ad.vendors.AdWo",
            "com.bravovio.ad.vendors.Smaato",
            "com.bravovio.ad.vendors.AdMobVista",
            "com.bravovio.ad.vendors.AdYoumi",
            "com.bravovio.ad.vendors.AdYahooPre",
            "com.bravovio.ad.vendors.Alimama",
            "com.bravovio.ad.vendors.Provider",
            "com.bravovio.ad.vendors.Yahoo",
            "com.bravovio.ad.vendors.Vungle",
            "com.bravovio.ad.vendors.AdBrightRoll",
            "com.bravovio.ad.vendors.AdSensePre",
            "com.bravovio.ad.vendors.AdColony",
            "com.bravovio.ad.vendors.AdColonyPre",
            "com.bravovio.ad.vendors.AdFacebook",
            "com.bravovio.ad.vendors.AdAppcoach",
            "com.bravovio.ad.vendors.AdAppcoachPre",
            "com.bravovio.ad.vendors.AdVast",
            "com.bravovio.ad.vendors.AdView",
            "com.bravovio.ad.vendors.AdStartApp",
            "com.bravovio.ad.vendors.AdMobReward",
    };

    public static final String EXTRA_VIDEO_ID = "video_id";
    public static final String EXTRA_AUTO_SHOW = "auto_show";
    public static final String EXTRA_SKIP_STRING = "skip_string";
    public static final String EXTRA_CAN_SKIP = "can_skip";
    public static final String EXTRA_CLOSE_BTN_ENABLE = "close_btn_enable";
    public static final String EXTRA_IS_VIP = "is_vip";
    public static final String EXTRA_VAST_VENDOR = "vast_vendor";
    public static final String EXTRA_AD_STARTAPP_SPLASH_RES = "extra_ad_startapp_splash_res";


    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_ORDER = "order";
    public static final String EXTRA_TAG = "tag";
    public static final String EXTRA_AREA = "area";
    public static final String EXTRA_YEAR = "year";


    /***************************************************************************
     * 广告类型常量
     ***************************************************************************/
    public static final int AD_TYPE_BANNER = 1;
    public static final int AD_TYPE_INTERSTITIAL = 3;
    public static final int AD_TYPE_SPLASH = 4;
    public static final int AD_TYPE_NATIVE = 5;
    /**
     * These location codes drive the switches below. AD_TYPE_FIRST_FOCUS has no case in them, so
     * lookups, random picks and interval checks for it give null or false.
     */
    public static final int AD_TYPE_FIRST_FOCUS = 6;
    public static final int AD_TYPE_MINI_INTERSTITIAL = 7;
    /**
     * Keyed by vendor name string; register() fills it and the generator lookups read it.
     */
    private static HashMap<String, AdGenerator> sRegisterGenerators;
    /**
     * Indexed by vendor id, parallel to VENDOR_CLASS_NAMES; true where the vendor class carries
     * TypeMarker. isPreCinema reads it.
     */
    private static boolean[] sSupportPreCinema;
    /**
     * Passed to generators in initAdCache and shouldLoad; null until setApplicationContext runs.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context sApplication;
    /**
     * Default config, used whenever adKey is null.
     */
    private static ApiSitesResult sSites;
    /**
     * Configs for non-null ad keys; the map is created on the first keyed setAdSites call.
     */
    private static HashMap<String, ApiSitesResult> sKeySites;

    static {
        // Runs once when the class loads, so the TypeMarker check is never repeated.
        // sSupportPreCinema is indexed by ids from VENDOR_NAMES, which relies on both arrays
        // having equal length.
        int length = VENDOR_CLASS_NAMES.length;
        sRegisterGenerators = new HashMap<>();
        sSupportPreCinema = new boolean[length];
        for (int i = 0; i < length; i++) {
            Class<?> tClass = getVendorClass(VENDOR_CLASS_NAMES[i]);
            sSupportPreCinema[i] = (tClass != null && tClass.isAnnotationPresent(TypeMarker.class));
        }
        // Error tracking starts disabled until setErrorTrackEnable(true) is called.
        sErrorTrack = false;
    }

    /**
     * Returns null instead of throwing when the class cannot be found.
     */
    private static Class<?> getVendorClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static void setApplicationContext(Context context) {
        sApplication = context;
    }

    /**
     * A null key or generator is ignored. A later registration under the same name replaces the
     * earlier one. Keys must equal the vendor field of config items to be found.
     */
    public static void register(String key, AdGenerator generator) {
        AdsLog.debug("0. register name = " + key + "generator = " + generator);
        if (key != null && generator != null) {
            sRegisterGenerators.put(key, generator);
        }
    }

    /**
     * Gives -1 for a null item; otherwise resolves the item by its vendor name.
     */
    static int getVendor(ApiSitesResult.TCApiSitesResultVendorConfigItem vendor) {
        if (vendor != null) {
            return getVendor(vendor.vendor);
        }
        return -1;
    }

    /**
     * Linear, case-sensitive scan. A null, empty or unknown name gives -1, which getVendorItem
     * never matches because it requires an id of 0 or more.
     */
    public static int getVendor(String vendor) {
        if (!TextUtils.isEmpty(vendor)) {
            int length = VENDOR_NAMES.length;
            for (int i = 0; i < length; i++) {
                if (VENDOR_NAMES[i].equals(vendor)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Inverse of getVendor; an out-of-range id gives null.
     */
    public static String getVendorName(int vendor) {
        if (vendor >= 0 && vendor < VENDOR_NAMES.length) {
            return VENDOR_NAMES[vendor];
        }
        return null;
    }

    /**
     * Falls back to the AdQxun generator when the item is null or its name was never registered.
     */
    static AdGenerator getAdGenerator(ApiSitesResult.TCApiSitesResultVendorConfigItem vendor) {
        AdGenerator generator = null;
        if (vendor != null) {
            generator = sRegisterGenerators.get(vendor.vendor);
        }
        return generator != null ? generator : AdQxun.getAdGenerator();
    }

    /**
     * An out-of-range id gives a null name, which register never stores, so it also falls back to
     * AdQxun.
     */
    static AdGenerator getAdGenerator(int vendor) {
        AdGenerator generator = sRegisterGenerators.get(getVendorName(vendor));
        return generator != null ? generator : AdQxun.getAdGenerator();
    }

    /**
     * 描       述：初始化一个广告组
     */
    public static void setAdSites(String adKey, final ApiSitesResult sites) {
        // A null key replaces the default config; any other key stores or replaces the config kept
        // under it.
        if (adKey == null) {
            sSites = sites;
        } else {
            if (sKeySites == null) {
                sKeySites = new HashMap<>();
            }
            sKeySites.put(adKey, sites);
        }
        if (sites != null && sites.vendors != null) {
            // Warms up the interstitial and mini-interstitial vendors on a new thread so the
            // caller is not blocked; every call starts another thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    initAdCache(AD_TYPE_INTERSTITIAL, sites.vendors.interstitial);
                    initAdCache(AD_TYPE_MINI_INTERSTITIAL, sites.vendors.miniInterstitial);
                }
            }).start();
        }
    }

    /**
     * Sends each listed vendor's key to its generator, or to the fallback, as an event of the
     * given type.
     */
    private static void initAdCache(int type, ApiSitesResult.TCApiSitesResultVendorConfigItem[] vendors) {
        if (vendors == null) {
            return;
        }
        for (ApiSitesResult.TCApiSitesResultVendorConfigItem vendor : vendors) {
            AdGenerator generator = getAdGenerator(vendor);
            if (generator != null) {
                generator.onAdEvent(sApplication, type, vendor.key);
            }
        }
    }

    /**
     * A null key returns the default config. Any other key returns null if it is unknown or if
     * nothing has been stored under a key yet.
     */
    public static ApiSitesResult getAdSites(String adKey) {
        if (adKey == null) {
            return sSites;
        } else if (sKeySites == null){
            return null;
        } else {
            return sKeySites.get(adKey);
        }
    }

    /**
     * Searches only the default config.
     */
    static ApiSitesResult.TCApiSitesResultVendorConfigItem getVendorItem(int location, int vendor) {
        return getVendorItem(sSites, location, vendor);
    }

    static ApiSitesResult.TCApiSitesResultVendorConfigItem getVendorItem(String adKey, int location, int vendor) {
        return getVendorItem(getAdSites(adKey), location, vendor);
    }

    /**
     * Picks the vendor array for the location. A negative id, a missing config or vendors block,
     * or an unhandled location gives null.
     */
    private static ApiSitesResult.TCApiSitesResultVendorConfigItem getVendorItem(ApiSitesResult sites, int location, int vendor) {
        if (vendor >= 0 && sites != null && sites.vendors != null) {
            switch (location) {
                case AD_TYPE_BANNER:
                    return getVendorItem(sites.vendors.banner, vendor);
                case AD_TYPE_INTERSTITIAL:
                    return getVendorItem(sites.vendors.interstitial, vendor);
                case AD_TYPE_SPLASH:
                    return getVendorItem(sites.vendors.splash, vendor);
                case AD_TYPE_MINI_INTERSTITIAL:
                    return getVendorItem(sites.vendors.miniInterstitial, vendor);
                case AD_TYPE_NATIVE:
                    return getVendorItem(sites.vendors.nativeAds, vendor);
            }
        }
        return null;
    }

    /**
     * Returns the first item whose name resolves to the id, so a later duplicate entry is never
     * returned.
     */
    private static ApiSitesResult.TCApiSitesResultVendorConfigItem getVendorItem(ApiSitesResult.TCApiSitesResultVendorConfigItem[] vendors, int vendor) {
        if (vendors != null) {
            for (ApiSitesResult.TCApiSitesResultVendorConfigItem item : vendors) {
                if (getVendor(item) == vendor) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Overloads without adKey use the default config. Those without option pass 0, which turns off
     * both the orientation filter and the pre-cinema filter.
     */
    static ApiSitesResult.TCApiSitesResultVendorConfigItem getRandomVendor(int location, List<String> excludes) {
        return getRandomVendor(sSites, location, excludes, 0);
    }

    static ApiSitesResult.TCApiSitesResultVendorConfigItem getRandomVendor(int location, List<String> excludes, int option) {
        return getRandomVendor(sSites, location, excludes, option);
    }

    static ApiSitesResult.TCApiSitesResultVendorConfigItem getRandomVendor(String adKey, int location, List<String> excludes) {
        return getRandomVendor(getAdSites(adKey), location, excludes, 0);
    }

    static ApiSitesResult.TCApiSitesResultVendorConfigItem getRandomVendor(String adKey, int location, List<String> excludes, int option) {
        return getRandomVendor(getAdSites(adKey), location, excludes, option);
    }

    /**
     * An unhandled location, or a config without vendors, gives null.
     */
    private static ApiSitesResult.TCApiSitesResultVendorConfigItem getRandomVendor(ApiSitesResult sites, int location, List<String> excludes, int option) {
        if (sites != null && sites.vendors != null) {
            switch (location) {
                case AD_TYPE_BANNER:
                    return getRandomVendor(location, sites.vendors.banner, excludes, option);
                case AD_TYPE_INTERSTITIAL:
                    return getRandomVendor(location, sites.vendors.interstitial, excludes, option);
                case AD_TYPE_SPLASH:
                    return getRandomVendor(location, sites.vendors.splash, excludes, option);
                case AD_TYPE_MINI_INTERSTITIAL:
                    return getRandomVendor(location, sites.vendors.miniInterstitial, excludes, option);
                case AD_TYPE_NATIVE:
                    return getRandomVendor(location, sites.vendors.nativeAds, excludes, option);
            }
        }
        return null;
    }

    /**
     * Weighted draw over the items that pass isVendorAvailable. With available weights 2, 3 and 5,
     * sum is 10. A drawn value of 4 skips the first item (2 > 4 fails, value becomes 2) and
     * returns the second (3 > 2). Each item is chosen with probability weight/sum.
     */
    private static ApiSitesResult.TCApiSitesResultVendorConfigItem getRandomVendor(
            int location, ApiSitesResult.TCApiSitesResultVendorConfigItem[] vendors, List<String> excludes, int option) {
        int sum = getWeightsSum(location, vendors, excludes, option);
        if (sum > 0) {
            // The Random is created on first use and shared by all draws.
            if (sRandom == null) {
                sRandom = new Random();
            }
            int value = sRandom.nextInt(sum);
            // This loop must apply the same filter as getWeightsSum; otherwise the drawn value
            // could fall past the last matching item and the method would return null.
            for (ApiSitesResult.TCApiSitesResultVendorConfigItem vendor : vendors) {
                if (isVendorAvailable(location, excludes, option, vendor)) {
                    if (vendor.weight > value) {
                        return vendor;
                    } else {
                        value -= vendor.weight;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns 0 for a null or empty array, or when no item passes. That makes the caller return
     * null without drawing, since nextInt needs a positive bound.
     */
    private static int getWeightsSum(int location, ApiSitesResult.TCApiSitesResultVendorConfigItem[] vendors, List<String> excludes, int option) {
        if (vendors != null && vendors.length > 0) {
            int sum = 0;
            for (ApiSitesResult.TCApiSitesResultVendorConfigItem vendor : vendors) {
                if (isVendorAvailable(location, excludes, option, vendor)) {
                    sum += vendor.weight;
                }
            }
            return sum;
        }
        return 0;
    }

    /**
     * Filters in this order: the item is non-null; its generator is registered and agrees to load;
     * it is not excluded; then the pre-cinema and orientation bits of option are applied.
     */
    private static boolean isVendorAvailable(int location, List<String> excludes, int option, ApiSitesResult.TCApiSitesResultVendorConfigItem vendor) {
        if (vendor == null) {
            return false;
        }
        // The VENDOR_NAMES[0] entry and names ending in "-vast-pre" skip the generator check. Any
        // other name with no registered generator is rejected.
        if (!VENDOR_NAMES[0].equals(vendor.vendor)
                && !vendor.vendor.endsWith("-vast-pre")) {
            AdGenerator generator = sRegisterGenerators.get(vendor.vendor);
            if (generator == null || !generator.shouldLoad(sApplication, location, vendor.key)) {
                return false;
            }
        }
        if (isExclude(excludes, vendor.vendor)) {
            return false;
        }
        // Example: option 17 is OPTION_LANDSCAPE_ONLY plus OPTION_INTER_PRE_ONLY. 17 & 48 = 16
        // keeps only pre-cinema items, and 17 & 3 = 1 keeps only items that support landscape. If
        // both bits of a mask are set, for instance 48, neither branch matches and that filter is
        // off.
        if ((option & OPTION_INTER_MASK) == OPTION_INTER_PRE_ONLY) {
            if (!isPreCinema(vendor)) {
                return false;
            }
        } else if ((option & OPTION_INTER_MASK) == OPTION_INTER_UNPRE_ONLY) {
            if (isPreCinema(vendor)) {
                return false;
            }
        }

        if ((option & OPTION_ORIEN_MASK) == OPTION_LANDSCAPE_ONLY) {
            if (!vendor.isLandscapeSupport) {
                return false;
            }
        } else if ((option & OPTION_ORIEN_MASK) == OPTION_PORTRAIT_ONLY) {
            if (!vendor.isPortraitSupport) {
                return false;
            }
        }
        return true;
    }

    /**
     * Case-sensitive comparison. Null entries are skipped, and a null list excludes nothing.
     */
    private static boolean isExclude(List<String> excludes, String vendor) {
        if (excludes != null) {
            for (String one : excludes) {
                if (one != null && one.equals(vendor)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True for names ending in "-vast-pre" or for vendors whose class carries TypeMarker. Unknown
     * names are false.
     */
    private static boolean isPreCinema(ApiSitesResult.TCApiSitesResultVendorConfigItem vendor) {
        if (vendor.vendor.endsWith("-vast-pre")) {
            return true;
        }
        int vendorId = getVendor(vendor.vendor);
        return vendorId >= 0 && sSupportPreCinema[vendorId];
    }

    /**
     * Orientation flags use bits 0 and 1 and pre-cinema flags use bits 4 and 5, so one int can
     * carry one choice from each group.
     */
    public static final int OPTION_LANDSCAPE_ONLY = 1;
    public static final int OPTION_PORTRAIT_ONLY = 1 << 1;
    public static final int OPTION_ORIEN_MASK = 3;
    public static final int OPTION_INTER_PRE_ONLY = 1 << 4;
    public static final int OPTION_INTER_UNPRE_ONLY = 1 << 5;
    public static final int OPTION_INTER_MASK = 3 << 4;

    private static Random sRandom;
    /**
     * Preference keys for the last-shown times; an ad key is prefixed when given, so each config
     * keeps its own clock.
     */
    private static final String LAST_BANNER_TIME = "last_banner_time";
    private static final String LAST_INTERSTITIAL_TIME = "last_interstitial_time";
    private static final String LAST_SPLASH_TIME = "last_splash_time";
    private static final String LAST_MINI_INTERSTITIAL_TIME = "last_mini_interstitial_time";

    /**
     * True only when a config with intervals exists, the location has an interval of 0 or more,
     * and more seconds than that have passed since the stored time. Example: interval 30 and
     * stored time 1000 give true at 1031 (31 > 30) and false at 1030. With nothing stored, last is
     * 0, so the check passes at once.
     */
    public static boolean checkInterval(Context context, String adKey, int location) {
        ApiSitesResult sites = getAdSites(adKey);
        if (sites != null && sites.intervals != null) {
            int interval = -1;
            String name = null;
            switch (location) {
                case AD_TYPE_BANNER:
                    interval = sites.intervals.banner;
                    name = LAST_BANNER_TIME;
                    break;
                case AD_TYPE_INTERSTITIAL:
                    interval = sites.intervals.interstitial;
                    name = LAST_INTERSTITIAL_TIME;
                    break;
                case AD_TYPE_SPLASH:
                    interval = sites.intervals.splash;
                    name = LAST_SPLASH_TIME;
                    break;
                case AD_TYPE_MINI_INTERSTITIAL:
                    interval = sites.intervals.miniInterstitial;
                    name = LAST_MINI_INTERSTITIAL_TIME;
                    break;
            }
            // Still -1 for locations without a case, such as native, so they are never allowed.
            if (interval < 0) {
                return false;
            }
            // For example, ad key "k1" with a banner reads "k1last_banner_time", which is the same
            // key setLastTime writes.
            if (adKey != null) {
                name = adKey + name;
            }
            int last = PreferenceUtils.getInt(context, name, 0);
            // Seconds truncated to int, the same unit that setLastTime stores.
            int now = (int) (System.currentTimeMillis() / 1000);
            return now - last > interval;
        }
        return false;
    }

    /**
     * Writes the current time in seconds under the key that checkInterval reads. Locations other
     * than the four handled write nothing.
     */
    public static void setLastTime(Context context, String adKey, int location) {
        String name = null;
        switch (location) {
            case AD_TYPE_BANNER:
                name = LAST_BANNER_TIME;
                break;
            case AD_TYPE_INTERSTITIAL:
                name = LAST_INTERSTITIAL_TIME;
                break;
            case AD_TYPE_SPLASH:
                name = LAST_SPLASH_TIME;
                break;
            case AD_TYPE_MINI_INTERSTITIAL:
                name = LAST_MINI_INTERSTITIAL_TIME;
                break;
        }
        if (name == null) {
            return;
        }
        if (adKey != null) {
            name = adKey + name;
        }
        PreferenceUtils.putInt(context, name, (int) (System.currentTimeMillis() / 1000));
    }

    private static final String PREFS_KEY_PRIOR_BITRATE = "qx_cinema_prior_bitrate";

    /**
     * Stored without a Context, unlike the interval times. getPriorBitrate returns 700 when
     * nothing has been stored.
     */
    public static void setPriorBitrate(int bitrate) {
        PreferenceUtils.putInt(PREFS_KEY_PRIOR_BITRATE, bitrate);
    }

    public static int getPriorBitrate() {
        return PreferenceUtils.getInt(PREFS_KEY_PRIOR_BITRATE, 700);
    }

    private static boolean sErrorTrack;

    /**
     * Global switch read through isErrorTrackEnable; it has no effect on any other code in this
     * class.
     */
    public static void setErrorTrackEnable(boolean enableTrackVastError) {
        sErrorTrack = enableTrackVastError;
    }

    public static boolean isErrorTrackEnable() {
        return sErrorTrack;
    }
}
