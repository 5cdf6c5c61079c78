/*
 * Stand-in server answers for the ads: the ad id of an app key (portal /api/advertisement/index),
 * and on ads.example the site configuration of an ad id, the in-house splash, banner and
 * interstitial with the media they show, and the show and click tracks (kept among the server's
 * requests). Each ad id has one splash, not served again within ten minutes of its last show.
 */
package com.sysato.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.zip.InflaterInputStream;

import javax.imageio.ImageIO;

final class AdAnswers {
    private static final String ADS = "http://ads.example";
    private static final int SPLASH_AGAIN_AFTER = 600;

    private final Map<String, Integer> splashIds = new ConcurrentHashMap<>();

    static void register(StandInServer server) {
        AdAnswers ads = new AdAnswers();
        server.route("/api/advertisement/index", request -> answer(request.param("app_key"),
                appKey -> "{\"status\":\"success\",\"data\":{\"tcad_id\":\"ad-" + appKey + "\"}}"));
        server.route("/api/sites", request -> answer(request.param("key"), AdAnswers::sites));
        server.route("/api/splashes", request -> ads.splash(body(request)));
        server.route("/api/app/banner/request", request -> answer(body(request).getString("key"), key ->
                "{\"status\":\"success\",\"url\":\"" + ADS + "/media/banner.html?key=" + key + "\"}"));
        server.route("/api/app/interstitial_ad/request", request -> answer(body(request).getString("key"), key ->
                "{\"status\":\"success\",\"image\":\"" + ADS + "/media/interstitial.png\",\"width\":300,\"height\":250,"
                + "\"key\":\"" + key + "\",\"click_url\":\"" + ADS + "/?interstitial=" + key + "\"}"));
        StandInServer.Answer track = request -> StandInServer.Reply.json("{\"status\":\"success\"}");
        server.route("/api/splashes/show_track", track);
        server.route("/api/splashes/click_track", track);
        server.route("/api/app/interstitial_ad/show_track", track);
        server.route("/media/splash.png", request -> png(480, 800, new Color(0x2e, 0x7d, 0x32)));
        server.route("/media/interstitial.png", request -> png(300, 250, new Color(0xc6, 0x28, 0x28)));
        server.route("/media/banner.html", request -> StandInServer.Reply.text("text/html; charset=utf-8",
                "<html><body onload=\"location.href='tcad://ready-to-show'\" style=\"background:#1565c0\">"
                + "<a href=\"tcad://clicked/" + request.param("key") + "\" style=\"color:#fff\">Ad</a></body></html>"));
    }

    /** The answer for a key, or failed without one. */
    private static StandInServer.Reply answer(String key, Function<String, String> json) {
        return StandInServer.Reply.json(key == null || key.isEmpty() || key.equals("null")
                ? "{\"status\":\"failed\",\"message\":\"no key\"}" : json.apply(key));
    }

    /** In-house ads everywhere; AdMob beside them for banner, interstitial and native; the
     *  rewarded video and Vungle for interstitial; a minute between two ads of a kind. */
    private static String sites(String key) {
        return "{\"intervals\":{\"banner\":60,\"interstitial\":60,\"splash\":60,\"mini_interstitial\":60},"
                + "\"vendors\":{"
                + "\"splash\":[" + item("1kxun", key, 1) + "],"
                + "\"banner\":[" + item("1kxun", key, 1) + "," + item("admob", key + "-banner", 1) + "],"
                + "\"interstitial\":[" + item("1kxun", key, 2) + "," + item("admob", key + "-interstitial", 1) + ","
                + item("admob-reward", key + "-rewarded", 1) + "," + item("vungle", key + "-vungle", 1) + "],"
                + "\"native\":[" + item("admob", "3," + key + "-native", 1) + "]}}";
    }

    private static String item(String vendor, String key, int weight) {
        return "{\"vendor\":\"" + vendor + "\",\"key\":\"" + key + "\",\"weight\":" + weight
                + ",\"is_landscape_support\":true,\"is_portrait_support\":true,\"timeout\":3}";
    }

    /** The key's splash, unless the device's shows list it within the last ten minutes. */
    private StandInServer.Reply splash(JSONObject body) {
        String key = body.getString("key");
        Integer id = key == null ? null : splashIds.computeIfAbsent(key, k -> splashIds.size() + 1);
        JSONArray shows = body.getJSONArray("shows");
        long now = System.currentTimeMillis() / 1000;
        for (int i = 0; id != null && shows != null && i < shows.size(); i++) {
            JSONObject show = shows.getJSONObject(i);
            if (show.getIntValue("item_id") == id && now - show.getLongValue("created_at") < SPLASH_AGAIN_AFTER) {
                id = null;
            }
        }
        return answer(id == null ? null : String.valueOf(id), splash ->
                "{\"status\":\"success\",\"data\":[{\"id\":" + splash + ",\"duration\":5,\"image\":\"" + ADS
                + "/media/splash.png\",\"click_url\":\"" + ADS + "/?splash=" + splash + "\"}]}");
    }

    /** The deflated JSON body of a request. */
    private static JSONObject body(StandInServer.Request request) throws IOException {
        byte[] json = new InflaterInputStream(new ByteArrayInputStream(request.body)).readAllBytes();
        JSONObject body = JSON.parseObject(new String(json, StandardCharsets.UTF_8));
        return body == null ? new JSONObject() : body;
    }

    private static StandInServer.Reply png(int width, int height, Color color) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(color);
        graphics.fillRect(0, 0, width, height);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new StandInServer.Reply(200, "image/png", out.toByteArray());
    }
}
