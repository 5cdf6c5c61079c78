/*
 * Loads one properties file from the app's assets into a static Properties that the other methods
 * read, so load must run before they find anything. getNetworks splits a category's list on commas
 * and trims each name. getKeyValue looks up category.network.key directly and returns null when it
 * is absent.
 */
package com.drateno.advert.config;

import android.content.Context;

import com.drateno.util.log.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Reads the framework's config file from the assets: for each kind of advert the networks in order
 * of preference ("Platform_VideoAd=Oneway,Tapjoy"), and each network's values
 * ("Platform_VideoAd.Tapjoy.ad_tapjoy_placement_video=...").
 */
public class AdConfigReader {

    private static final String CONFIG_FILE = "advert_config.properties";

    public enum Category {
        Platform_InterstitialAd, Platform_VideoAd
    }

    private static final Properties config = new Properties();

    public static void load(Context context) {
        try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
            // The old values are cleared first, so a second load drops keys removed from the file.
            // If the asset cannot be opened, the old values stay.
            config.clear();
            config.load(in);
        } catch (IOException e) {
            Logger.error("Advert, cannot read " + CONFIG_FILE + ": " + e);
        }
    }

    public static List<String> getNetworks(Category category) {
        List<String> networks = new ArrayList<>();
        // Example: " Oneway, ,Tapjoy " gives [Oneway, Tapjoy]; a missing key gives an empty list.
        for (String network : config.getProperty(category.name(), "").split(",")) {
            if (!network.trim().isEmpty()) {
                networks.add(network.trim());
            }
        }
        return networks;
    }

    public static String getKeyValue(Category category, String network, String key) {
        return config.getProperty(category.name() + "." + network + "." + key);
    }
}
