/*
 * Stand-in server answers for the accounts of the portal: register, login with account and
 * password or with a Facebook id, fast register with an app key, token check, profile and password change. Accounts are
 * kept in memory (one store per started server, reachable through store()); passwords are checked
 * and changed, and each login issues a token that check and profile accept.
 */
package com.sysato.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountAnswers {

    /** One account of the portal. */
    public static final class Account {
        public final String userId;
        /** The name it logs in with (the register form's account); null for a fast-registered one. */
        public final String email;
        public volatile String nickname, password, imageUrl = "";
        /** The coins that the float menu shows. */
        public volatile int balance;

        Account(String userId, String email, String nickname, String password) {
            this.userId = userId;
            this.email = email;
            this.nickname = nickname;
            this.password = password;
        }
    }

    /** The accounts and the tokens issued to them. */
    public static final class Store {
        private final Map<String, Account> byName = new ConcurrentHashMap<>();
        private final Map<String, Account> byToken = new ConcurrentHashMap<>();
        private int nextId = 10001;

        public synchronized Account add(String email, String nickname, String password) {
            Account account = new Account(String.valueOf(nextId++), email, nickname, password);
            byName.put(account.userId, account);
            if (email != null) byName.put(email, account);
            return account;
        }

        /** The account with this login name or user id. */
        public Account find(String name) {
            return name == null ? null : byName.get(name);
        }

        public Account byToken(String token) {
            return token == null ? null : byToken.get(token);
        }

        public String issueToken(Account account) {
            String token = UUID.randomUUID().toString().replace("-", "");
            byToken.put(token, account);
            return token;
        }
    }

    private static volatile Store store;

    /** The account store of the server started last. */
    public static Store store() {
        return store;
    }

    static void register(StandInServer server) {
        Store accounts = new Store();
        store = accounts;
        server.route("/api/accounts/register", request -> {
            JSONObject data = data(request);
            String email = data.getString("email");
            if (empty(email) || empty(data.getString("password"))) return failed("account and password are needed");
            synchronized (accounts) {
                if (accounts.find(email) != null) return failed("the account already exists");
                return login(accounts, accounts.add(email, data.getString("nickname"), data.getString("password")));
            }
        });
        server.route("/api/accounts/login", request -> {
            JSONObject data = data(request);
            if ("2".equals(data.getString("type")) && !empty(data.getString("facebook_id")) && !empty(data.getString("access_token"))) {
                // A Facebook id signs in the account made for it at its first login.
                String name = "facebook:" + data.getString("facebook_id");
                synchronized (accounts) {
                    Account account = accounts.find(name);
                    return login(accounts, account != null ? account : accounts.add(name, data.getString("nickname"), null));
                }
            }
            if (!"1".equals(data.getString("type"))) return failed("unknown login type");
            Account account = accounts.find(data.getString("id"));
            if (account == null || account.password == null || !account.password.equals(data.getString("password"))) {
                return failed("wrong account or password");
            }
            return login(accounts, account);
        });
        server.route("/api/accounts/fastRegister", request -> {
            if (empty(data(request).getString("app_key"))) return failed("no app key");
            return login(accounts, accounts.add(null, "", null));
        });
        server.route("/api/accounts/check", request -> {
            Account account = accounts.byToken(request.param("access_token"));
            return account == null ? failed("invalid token") : session(account, request.param("access_token"));
        });
        server.route("/api/accounts/profile", request -> {
            Account account = accounts.byToken(request.param("access_token"));
            if (account == null) return failed("invalid token");
            long now = System.currentTimeMillis() / 1000;
            JSONObject profile = new JSONObject();
            profile.put("id", account.userId);
            profile.put("user_id", account.userId);
            profile.put("balance_youdou", String.valueOf(account.balance));
            profile.put("special", "1");  // the float menu shows its pay panel
            profile.put("nickname", account.nickname);
            profile.put("image_url", account.imageUrl);
            profile.put("sign", sign(account, now));
            return reply("success", null, profile, now);
        });
        server.route("/api/users/modifyPassword", request -> {
            JSONObject data = data(request);
            Account account = accounts.find(data.getString("id"));
            if (account == null || account.password == null || !account.password.equals(data.getString("oldpassword"))) {
                return failed("wrong account or password");
            }
            if (empty(data.getString("newpassword"))) return failed("no new password");
            account.password = data.getString("newpassword");
            return reply("success", null, null, 0);
        });
    }

    /** A new token for the account, as the answer of a login. */
    private static StandInServer.Reply login(Store accounts, Account account) {
        return session(account, accounts.issueToken(account));
    }

    private static StandInServer.Reply session(Account account, String token) {
        long now = System.currentTimeMillis() / 1000;
        JSONObject data = new JSONObject();
        data.put("user_id", account.userId);
        data.put("timestamp", now);
        data.put("access_token", token);
        data.put("sign", sign(account, now));
        return reply("success", null, data, 0);
    }

    /** What the game's server can check a login by: MD5 of the user id and the time. */
    private static String sign(Account account, long time) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest((account.userId + ":" + time).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, md5));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject data(StandInServer.Request request) throws IOException {
        JSONObject data = request.param("data") == null ? null : JSON.parseObject(request.decrypted("data"));
        return data == null ? new JSONObject() : data;
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty() || value.equals("null");
    }

    static StandInServer.Reply failed(String message) {
        return reply("failed", message, null, 0);
    }

    /** The portal's answer: status, then message, data and timestamp where given. */
    static StandInServer.Reply reply(String status, String message, Object data, long timestamp) {
        JSONObject reply = new JSONObject();
        reply.put("status", status);
        if (message != null) reply.put("message", message);
        if (data != null) reply.put("data", data);
        if (timestamp != 0) reply.put("timestamp", timestamp);
        return StandInServer.Reply.json(reply.toJSONString());
    }
}
