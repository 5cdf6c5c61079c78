/*
 * Builds the device JSON from AppConfig's stored fields plus a few values read live from Build and
 * the context. Fields read from AppConfig hold whatever it has at the time of the call.
 */
package com.bravovio.ad;

import android.content.Context;
import android.os.Build;

import com.alibaba.fastjson.JSONObject;
import com.bravovio.util.AppConfig;

/**
 * The device description that ad and track requests carry, from the values of AppConfig.init.
 */
public class DeviceInfo {

    /** A JSON object; as text (toString) it is the object's JSON. */
    public static JSONObject getDeviceJson(Context context) {
        // The true flag makes fastjson keep insertion order, so the JSON text lists the fields in
        // the order they are put below.
        JSONObject json = new JSONObject(true);
        json.put("udid", AppConfig.deviceId);
        json.put("android_id", AppConfig.androidId);
        json.put("aid", AppConfig.advertisingId);
        // Brand and model come straight from Build rather than from AppConfig.
        json.put("brand", Build.MANUFACTURER);
        json.put("model", Build.MODEL);
        json.put("os_version", AppConfig.osVersion);
        json.put("resolution", AppConfig.screenResolution);
        json.put("carrier", AppConfig.carrier);
        json.put("network", AppConfig.networkType);
        // The package name is read from the given context when the method is called.
        json.put("package", context.getPackageName());
        json.put("version", AppConfig.versionName);
        json.put("channel", AppConfig.channel);
        return json;
    }
}
