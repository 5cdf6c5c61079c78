/*
 * Holds per-site ad settings: one integer per ad kind under intervals, and under vendors a list
 * per ad kind of vendor entries with key, weight, orientation support and timeout. It can be
 * filled by fastjson through the field annotations, or by the string constructor, which walks the
 * text with org.json and copies each field by hand. toJsonString writes the same key names back,
 * so its output can be read again by the string constructor. The put helpers swallow
 * JSONException, so a failed put leaves its key out instead of stopping the whole write.
 */
package com.bravovio.ad.modules;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.annotation.JSONType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@JSONType
public class ApiSitesResult {
    /**
     * One vendor entry for an ad kind; parseVendorItems and putVendorItems read and write the same
     * six JSON keys.
     */
    @JSONType
    public static class TCApiSitesResultVendorConfigItem {
        @JSONField(name = "key")
        public String key;

        @JSONField(name = "vendor")
        public String vendor;

        @JSONField(name = "weight")
        public int weight;

        @JSONField(name = "is_landscape_support")
        public boolean isLandscapeSupport;

        @JSONField(name = "is_portrait_support")
        public boolean isPortraitSupport;

        @JSONField(name = "timeout")
        public int timeout;
    }

    /**
     * Vendor lists per ad kind; after hand parsing, a null array means that kind's key was missing
     * or not an array.
     */
    @JSONType
    public static class TCApiSitesResultVendorConfig {
        @JSONField(name = "banner")
        public TCApiSitesResultVendorConfigItem[] banner;

        @JSONField(name = "interstitial")
        public TCApiSitesResultVendorConfigItem[] interstitial;

        @JSONField(name = "splash")
        public TCApiSitesResultVendorConfigItem[] splash;

        @JSONField(name = "mini_interstitial")
        public TCApiSitesResultVendorConfigItem[] miniInterstitial;

        /**
         * Named nativeAds because native is a Java keyword; the JSON key stays native.
         */
        @JSONField(name = "native")
        public TCApiSitesResultVendorConfigItem[] nativeAds;
    }

    /**
     * One integer per ad kind; the hand parser stores 0 for a missing or non-numeric key.
     */
    @JSONType
    public static class TCApiSitesResultIntervalConfig {
        @JSONField(name = "banner")
        public int banner;

        @JSONField(name = "interstitial")
        public int interstitial;

        @JSONField(name = "splash")
        public int splash;

        @JSONField(name = "mini_interstitial")
        public int miniInterstitial;
    }

    @JSONField(name = "intervals")
    public TCApiSitesResultIntervalConfig intervals;

    @JSONField(name = "vendors")
    public TCApiSitesResultVendorConfig vendors;

    /**
     * No-argument constructor that leaves both intervals and vendors null.
     */
    public ApiSitesResult() {
    }

    /**
     * Parses with org.json rather than fastjson; text that is not a JSON object leaves both
     * sections null instead of throwing.
     */
    public ApiSitesResult(String jsonString) {
        JSONObject jsonRoot;

        try {
            jsonRoot = new JSONObject(jsonString);

        } catch (JSONException e) {
            // The null here makes the check below skip all parsing.
            jsonRoot = null;
        }

        if (jsonRoot != null) {
            JSONObject jsonIntervalItems;
            JSONObject jsonVendorItems;

            // optJSONObject returns null for a missing or non-object value, so in that case
            // intervals stays null rather than holding zeros.
            jsonIntervalItems = jsonRoot.optJSONObject("intervals");

            if (jsonIntervalItems != null) {
                intervals = new TCApiSitesResultIntervalConfig();
                // optInt gives 0 for a missing or non-numeric key; for example {"banner":30}
                // yields banner 30 and the other three 0.
                intervals.banner = jsonIntervalItems.optInt("banner");
                intervals.interstitial = jsonIntervalItems.optInt("interstitial");
                intervals.splash = jsonIntervalItems.optInt("splash");
                intervals.miniInterstitial = jsonIntervalItems.optInt("mini_interstitial");
            }

            jsonVendorItems = jsonRoot.optJSONObject("vendors");

            // Each kind is parsed on its own, so a missing kind leaves only its own array null.
            if (jsonVendorItems != null) {
                vendors = new TCApiSitesResultVendorConfig();
                vendors.banner = parseVendorItems(jsonVendorItems, "banner");
                vendors.interstitial = parseVendorItems(jsonVendorItems, "interstitial");
                vendors.splash = parseVendorItems(jsonVendorItems, "splash");
                vendors.miniInterstitial = parseVendorItems(jsonVendorItems, "mini_interstitial");
                vendors.nativeAds = parseVendorItems(jsonVendorItems, "native");
            }
        }
    }

    /**
     * Returns null when the key is missing or not an array; otherwise it returns an array as long
     * as the JSON array.
     */
    private static TCApiSitesResultVendorConfigItem[] parseVendorItems(JSONObject jsonObject, String key) {
        JSONArray jsonArray = jsonObject.optJSONArray(key);
        TCApiSitesResultVendorConfigItem[] items;
        int count;
        JSONObject jsonItem;

        if (jsonArray == null) {
            return null;
        }

        count = jsonArray.length();
        // Sized to the whole JSON array so that indexes line up; elements that are not objects
        // leave their slot null, so [{...}, 5] gives length 2 with slot 1 null.
        items = new TCApiSitesResultVendorConfigItem[count];

        for (int i = 0; i < count; i++) {
            jsonItem = jsonArray.optJSONObject(i);

            if (jsonItem != null) {
                items[i] = new TCApiSitesResultVendorConfigItem();
                // Missing keys give an empty string, 0 or false here, not null.
                items[i].key = jsonItem.optString("key");
                items[i].vendor = jsonItem.optString("vendor");
                items[i].weight = jsonItem.optInt("weight");
                items[i].isLandscapeSupport = jsonItem.optBoolean("is_landscape_support");
                items[i].isPortraitSupport = jsonItem.optBoolean("is_portrait_support");
                items[i].timeout = jsonItem.optInt("timeout");
            }
        }

        return items;
    }

    /**
     * Writes only the sections that are non-null, and within vendors only the kinds whose array is
     * non-null, so a section that was absent on parsing stays absent.
     */
    public String toJsonString() {
        JSONObject root = new JSONObject();

        if (intervals != null) {
            JSONObject jsonIntervals = new JSONObject();

            // All four intervals are written even when zero, because an int field has no absent
            // state.
            putInt(jsonIntervals, "banner", intervals.banner);
            putInt(jsonIntervals, "interstitial", intervals.interstitial);
            putInt(jsonIntervals, "splash", intervals.splash);
            putInt(jsonIntervals, "mini_interstitial", intervals.miniInterstitial);
            putObject(root, "intervals", jsonIntervals);
        }

        if (vendors != null) {
            JSONObject jsonVendors = new JSONObject();

            if (vendors.banner != null) {
                putVendorItems(jsonVendors, "banner", vendors.banner);
            }

            if (vendors.interstitial != null) {
                putVendorItems(jsonVendors, "interstitial", vendors.interstitial);
            }

            if (vendors.splash != null) {
                putVendorItems(jsonVendors, "splash", vendors.splash);
            }

            if (vendors.miniInterstitial != null) {
                putVendorItems(jsonVendors, "mini_interstitial", vendors.miniInterstitial);
            }

            if (vendors.nativeAds != null) {
                putVendorItems(jsonVendors, "native", vendors.nativeAds);
            }

            putObject(root, "vendors", jsonVendors);
        }

        // An object with neither section set comes out as {}.
        return root.toString();
    }

    /**
     * A null slot, as parseVendorItems can produce, is written as JSON null, which parses back to
     * a null slot.
     */
    private static void putVendorItems(JSONObject root, String key, TCApiSitesResultVendorConfigItem[] items) {
        JSONArray jsonItems = new JSONArray();

        for (TCApiSitesResultVendorConfigItem item : items) {
            if (item == null) {
                jsonItems.put(JSONObject.NULL);
                continue;
            }
            JSONObject jsonItem = new JSONObject();

            // A null key or vendor is left out, since org.json's put drops the mapping for a null
            // value.
            putString(jsonItem, "key", item.key);
            putString(jsonItem, "vendor", item.vendor);
            putInt(jsonItem, "weight", item.weight);
            putBoolean(jsonItem, "is_landscape_support", item.isLandscapeSupport);
            putBoolean(jsonItem, "is_portrait_support", item.isPortraitSupport);
            putInt(jsonItem, "timeout", item.timeout);
            jsonItems.put(jsonItem);
        }

        // If the put fails, root lacks this key and nothing is reported.
        try {
            root.put(key, jsonItems);
        } catch (JSONException e) {
        }
    }

    /**
     * Each put helper wraps one JSONObject.put and drops the checked JSONException, so callers
     * need no try block of their own.
     */
    private static void putObject(JSONObject root, String key, JSONObject obj) {
        try {
            root.put(key, obj);
        } catch (JSONException e) {
        }
    }

    private static void putInt(JSONObject root, String key, int value) {
        try {
            root.put(key, value);
        } catch (JSONException e) {
        }
    }

    private static void putBoolean(JSONObject root, String key, boolean value) {
        try {
            root.put(key, value);
        } catch (JSONException e) {
        }
    }

    private static void putString(JSONObject root, String key, String value) {
        try {
            root.put(key, value);
        } catch (JSONException e) {
        }
    }
}
