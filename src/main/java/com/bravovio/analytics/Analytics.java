/*
 * One static call builds a track object for the event, adds the value under the key "value", and
 * sends the object as JSON text, using the context held in AppConfig.
 */
package com.bravovio.analytics;

import com.alibaba.fastjson.JSONObject;
import com.sysato.game.sdk.api.TrackReporter;
import com.bravovio.util.AppConfig;

/**
 * The program's own events: each goes to the portal's track upload, with the event as its type
 * and the event's value beside it.
 */
public class Analytics {

    public static void track(String event, String value) {
        JSONObject track = TrackReporter.buildTrackJson(AppConfig.appContext, event);
        track.put("value", value);
        TrackReporter.sendTrack(track.toJSONString());
    }
}
