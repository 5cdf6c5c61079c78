/*
 * Builds a telemetry event as JSON, holding a millisecond timestamp, device info, the event type
 * and the package name. It posts the event deflate-compressed as the raw body to
 * track/uploadSuspensionWindow. reportTrack chains buildTrackJson, toJSONString and sendTrack. The
 * action constants are type values for callers, and no reply is parsed.
 */
package com.sysato.game.sdk.api;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.sysato.game.sdk.telemetry.DeflateUtils;
import com.bravovio.ad.DeviceInfo;
import com.bravovio.web.ApiClient;
import com.bravovio.web.HttpRequest;

public class TrackReporter {

    private static String apiBaseUrl = "https://portal.provider.example/api/";
    /**
     * Concatenated once when the class loads, so later changes to apiBaseUrl do not reach it.
     */
    private static String suspensionWindowUrl = apiBaseUrl + "track/uploadSuspensionWindow";
    public static String informationIntoAction = "information_into";
    public static String gameCenterIntoAction = "game_center_into";
    public static String updateHeadIconAction = "up_data_head_icon";
    public static String floatSwitchOffAction = "float_switch_off";

    public static JSONObject buildTrackJson(Context context, String type) {
        JSONObject obj = new JSONObject();
        obj.put("timestamp", System.currentTimeMillis());
        obj.put("devices_info", DeviceInfo.getDeviceJson(context));
        obj.put("type", type);
        obj.put("package_name", context.getPackageName());
        return obj;
    }

    public static void sendTrack(String content) {
        HttpRequest request = HttpRequest.post(suspensionWindowUrl);
        byte[] compressedTrackContent = DeflateUtils.compress(content);
        request.setBody(compressedTrackContent);
        // With a null result class and a null callback, the reply is neither parsed nor delivered.
        ApiClient.submit(request,null, null, 0, null);
    }

    public static void reportTrack(Context context, String type) {
        JSONObject trackJson = buildTrackJson(context,type);
        sendTrack(trackJson.toJSONString());
    }
}
