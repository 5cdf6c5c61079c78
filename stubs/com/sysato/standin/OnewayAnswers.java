/*
 * Stand-in answers for the OneWay ad service: the config (ads.sdk-config.example), the web app that
 * the config names, an ad for a placement, its page, and the banner image of 203.0.113.10.
 */
package com.sysato.standin;

import java.nio.file.Files;
import java.nio.file.Paths;

final class OnewayAnswers {
    private static final String BASE = "/webview/2.1.0/release/";

    /** The web app: answers the SDK's calls through the JS bridge that the SDK names "onewaysdk". */
    private static final String WEB_APP = """
            <!DOCTYPE html>
            <html><head><meta charset="utf-8"><title>OneWay web app</title></head>
            <body style="margin:0;background:#202020;color:#ffffff;font:16px sans-serif"><div id="ad"></div>
            <script>
            var shown = {};
            function call(cls, method, args) {
              return JSON.parse(onewaysdk.handleInvocation(JSON.stringify(['mobi.oneway.sdk.' + cls, method, args || []])));
            }
            window.oneway = {
              initPlacement: function (type) {
                var id = 'placement-' + type;
                call('core.PlacementRegistry', 'registerPlacement', [type, id]);
                call('core.PlacementRegistry', 'setPlacementState', [id, 'READY']);
                call('port.Monitor', 'sendReadyEvent', [id]);
              },
              show: function (id, extra, closeTag) {
                var request = new XMLHttpRequest();
                request.open('POST', 'ad', false);
                request.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');
                request.send('placement=' + encodeURIComponent(id));
                shown = {id: id, tag: closeTag, ad: JSON.parse(request.responseText)};
                document.getElementById('ad').innerHTML = '<h2>' + shown.ad.title + '</h2><button onclick="oneway.click()">Install</button>';
                call('port.Unit', 'open', [1, ['webview'], extra.requestedOrientation, [], 0, true, shown.ad.appUrl, [-1, 0, -1, -1], [255, 32, 32, 32], false]);
                call('port.Monitor', 'sendShowEvent', [id, closeTag]);
              },
              click: function () {
                call('port.Monitor', 'sendClickEvent', [shown.id, shown.tag]);
                call('port.Intent', 'launch', [{uri: shown.ad.appUrl, appStoreId: shown.ad.packageName}]);
              },
              handleEvent: function (category, type, params) {
                if (type != 'ON_FEEDVIEW_CLOSE') return;
                call('port.Monitor', 'sendCloseEvent', [shown.id, 'COMPLETED', shown.tag]);
                call('port.Monitor', 'sendReadyEvent', [shown.id]);
              }
            };
            call('port.Kit', 'loadComplete');
            call('port.Kit', 'initComplete');
            </script></body></html>
            """;

    static void register(StandInServer server) {
        server.route(BASE + "config.json", request -> StandInServer.Reply.json(
                "{\"url\":\"https://" + request.host + BASE + "index.html\",\"version\":\"2.1.0\"}"));
        server.route(BASE + "index.html", request -> StandInServer.Reply.text("text/html; charset=utf-8", WEB_APP));
        server.route(BASE + "ad", request -> {
            String placement = request.param("placement");
            if (placement == null || placement.isEmpty()) return new StandInServer.Reply(400, "text/plain", "no placement".getBytes());
            return StandInServer.Reply.json("{\"placementId\":\"" + placement + "\",\"title\":\"Ad for " + placement
                    + "\",\"packageName\":\"com.sysato.example.game\",\"appUrl\":\"https://" + request.host + BASE
                    + "ad.html?placement=" + placement + "\"}");
        });
        server.route(BASE + "ad.html", request -> StandInServer.Reply.text("text/html; charset=utf-8",
                "<!DOCTYPE html><html><body style=\"background:#ffffff;color:#202020\"><h1>Ad for " + request.param("placement")
                        + "</h1><a href=\"market://details?id=com.sysato.example.game\">Install</a></body></html>"));
        server.route("/images/banner-772x250.png", request -> new StandInServer.Reply(200, "image/png",
                Files.readAllBytes(Paths.get("stubs/com/sysato/standin/oneway-banner.png"))));
    }
}
