/*
 * Stand-in for AppsFlyer's AppsFlyerLib (install attribution and in-app events), whose package is
 * not served here. It gives the install an id, kept in the preferences "appsflyer-data", and keeps
 * the events that the program tracks, for reading.
 */
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AppsFlyerLib {
    /** The events tracked so far: the event's name and its values. */
    public static final List<Object[]> events = new ArrayList<Object[]>();

    public static String getAppsFlyerUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE);
        String uid = prefs.getString("uid", null);
        if (uid == null) {
            uid = UUID.randomUUID().toString();
            prefs.edit().putString("uid", uid).commit();
        }
        return uid;
    }

    /**
     * Only records the event; AppsFlyer's library reports it to AppsFlyer's servers.
     */
    public static void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
        events.add(new Object[] {eventName, eventValues});
    }
}
