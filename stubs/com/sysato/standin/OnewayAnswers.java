/*
 * Stand-in answers for the OneWay ad service: the config (ads.sdk-config.example) with its placements,
 * the web app that the config names, an ad for a placement, its page and video (a placeholder MP4 of
 * 3 s: its header alone), and the banner image of 203.0.113.10.
 */
package com.sysato.standin;

import java.nio.file.Files;
import java.nio.file.Paths;

final class OnewayAnswers {
    private static final String BASE = "/webview/2.1.0/release/";

    /** The web app's document; its script is stood in by mobi.oneway.sdk.bridge.WebAppPage, as no web view here runs scripts. */
    private static final String WEB_APP = """
            <!DOCTYPE html>
            <html><head><meta charset="utf-8"><title>OneWay web app</title></head>
            <body style="margin:0;background:#202020;color:#ffffff;font:16px sans-serif"><div id="ad"></div></body></html>
            """;

    static void register(StandInServer server) {
        server.route(BASE + "config.json", request -> StandInServer.Reply.json(
                "{\"url\":\"https://" + request.host + BASE + "index.html\",\"version\":\"2.1.0\",\"placements\":"
                        + "[{\"id\":\"placement-1\",\"type\":1},{\"id\":\"placement-2\",\"type\":2}]}"));
        server.route(BASE + "index.html", request -> StandInServer.Reply.text("text/html; charset=utf-8", WEB_APP));
        server.route(BASE + "ad", request -> {
            String placement = request.param("placement");
            if (placement == null || placement.isEmpty()) return new StandInServer.Reply(400, "text/plain", "no placement".getBytes());
            return StandInServer.Reply.json("{\"placementId\":\"" + placement + "\",\"appUrl\":\"https://" + request.host + BASE
                    + "ad.html?placement=" + placement + "\",\"videoUrl\":\"https://" + request.host + BASE + "ad.mp4\"}");
        });
        server.route(BASE + "ad.html", request -> StandInServer.Reply.text("text/html; charset=utf-8",
                "<!DOCTYPE html><html><body style=\"background:#ffffff;color:#202020\"><h1>Ad for " + request.param("placement")
                        + "</h1><a href=\"market://details?id=com.sysato.example.game\">Install</a></body></html>"));
        server.route(BASE + "ad.mp4", request -> new StandInServer.Reply(200, "video/mp4",
                Files.readAllBytes(Paths.get("stubs/com/sysato/standin/oneway-ad.mp4"))));
        server.route("/images/banner-772x250.png", request -> new StandInServer.Reply(200, "image/png",
                Files.readAllBytes(Paths.get("stubs/com/sysato/standin/oneway-banner.png"))));
    }
}
