/*
 * Stand-in server answers for the float window and its screens: the news and the float-menu links
 * (read from float_data.json beside this file), the avatar upload (kept per account and served at
 * the URL that the upload answers), and the feedback that each account sent (stored and listed).
 * Accounts are those of AccountAnswers, found by the access token.
 */
package com.sysato.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FloatAnswers {

    static void register(StandInServer server) throws IOException {
        JSONObject content = JSON.parseObject(new String(Files.readAllBytes(
                Paths.get(System.getProperty("basedir", "."), "stubs/com/sysato/standin/float_data.json")), "UTF-8"));
        server.route("/api/informationsmessage/index", request -> account(request) == null
                ? AccountAnswers.failed("invalid token") : success(content.getJSONArray("news")));
        server.route("/api/suspensionwindowlinks/index", request -> account(request) == null
                ? AccountAnswers.failed("invalid token") : success(content.getJSONArray("links")));

        Map<String, byte[]> avatars = new ConcurrentHashMap<>();
        server.route("/api/accounts/uploadIcon", request -> {
            AccountAnswers.Account account = account(request);
            byte[] image = request.files.get("image");
            if (account == null) return AccountAnswers.failed("invalid token");
            if (image == null || image.length == 0) return AccountAnswers.failed("no image");
            avatars.put(account.userId, image);
            // A new URL for each upload, so that no cache shows the one before.
            account.imageUrl = "https://portal.provider.example/api/accounts/icon?id=" + account.userId + "&v=" + System.nanoTime();
            JSONObject data = new JSONObject();
            data.put("url", account.imageUrl);
            return success(data);
        });
        server.route("/api/accounts/icon", request -> {
            byte[] image = avatars.get(String.valueOf(request.param("id")));
            return image == null ? new StandInServer.Reply(404, "text/plain", new byte[0])
                    : new StandInServer.Reply(200, "image/jpeg", image);
        });

        Map<String, List<JSONObject>> feedback = new ConcurrentHashMap<>();
        server.route("/api/gameFeedback/createFeedback", request -> {
            AccountAnswers.Account account = account(request);
            String message = request.param("message");
            if (account == null) return AccountAnswers.failed("invalid token");
            if (message == null || message.trim().isEmpty()) return AccountAnswers.failed("no message");
            JSONObject row = new JSONObject();
            row.put("type", 0);  // the user's own message; its kind goes in "kind"
            row.put("kind", request.param("type"));
            row.put("message", message);
            row.put("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            feedback.computeIfAbsent(account.userId, id -> new ArrayList<>()).add(row);
            JSONArray data = new JSONArray();
            data.add(row);
            return success(data);
        });
        server.route("/api/gameFeedback/getFeedback", request -> {
            AccountAnswers.Account account = account(request);
            return account == null ? AccountAnswers.failed("invalid token")
                    : success(new JSONArray(new ArrayList<>(feedback.getOrDefault(account.userId, new ArrayList<>()))));
        });
    }

    private static AccountAnswers.Account account(StandInServer.Request request) {
        return AccountAnswers.store().byToken(request.param("access_token"));
    }

    private static StandInServer.Reply success(Object data) {
        return AccountAnswers.reply("success", null, data, 0);
    }
}
