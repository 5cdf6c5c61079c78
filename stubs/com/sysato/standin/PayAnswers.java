/*
 * Stand-in server answers for payment: the payment type of a package, the products of an app key
 * (web and Play lists), the trade URL of a web payment, which records an unpaid order with a check
 * code for a signed-in account, the order check, and the Play trade, whose signature is checked.
 * An order stays unpaid until a test's own call to markPaid; no route marks it.
 */
package com.sysato.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.vending.billing.PlayBilling;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PayAnswers {

    /** One web order, as the trade URL request gave it. */
    public static final class Order {
        public final String checkCode = UUID.randomUUID().toString().replace("-", "");
        public final Map<String, String> params;
        public volatile boolean paid;

        Order(Map<String, String> params) {
            this.params = params;
        }
    }

    /** The apps that the billing site knows: app key, secret pay key, and products (id, name, price, amount, currency, Play product). */
    private static final Object[][] APPS = {
            {"demo-app-key", "demo-pay-secret", new String[][] {
                    {"1", "100 Gems", "0.99", "0.99", "USD", "gems_100"},
                    {"2", "550 Gems", "4.99", "4.99", "USD", "gems_550"}}},
    };

    /** The payment type of a package; a package not named here pays on the web. */
    public static final Map<String, String> paymentTypes = new ConcurrentHashMap<>();

    private static final List<Order> orders = new CopyOnWriteArrayList<>();
    /** The Play purchases taken as trades (their data). */
    public static final List<String> trades = new CopyOnWriteArrayList<>();

    /** The orders that the server started last recorded, oldest first. */
    public static List<Order> orders() {
        return orders;
    }

    /** For tests only: the order with this check code is paid. */
    public static void markPaid(String checkCode) {
        for (Order order : orders) {
            if (order.checkCode.equals(checkCode)) order.paid = true;
        }
    }

    static void register(StandInServer server) {
        orders.clear();
        trades.clear();
        server.route("/api/payment/checkPaymentType", request ->
                json("data", paymentTypes.getOrDefault(String.valueOf(request.param("package_name")), "web")));
        server.route("/api/payment/productsList", request -> products(request, false));
        server.route("/api/googlePlay/products", request -> products(request, true));
        server.route("/web/payment/tradeUrl", request -> {
            Object[] app = app(request.param("app_key"));
            if (app == null) return AccountAnswers.failed("unknown app key");
            if (AccountAnswers.store().byToken(request.param("access_token")) == null) return AccountAnswers.failed("not signed in");
            if (product(app, request.param("product_name"), request.param("amount")) == null) return AccountAnswers.failed("unknown product or amount");
            String signed = request.param("app_key") + request.param("product_name") + request.param("currency_code")
                    + request.param("amount") + request.params.getOrDefault("extra_data", "") + app[1];
            if (!md5(signed).equals(request.param("signature"))) return AccountAnswers.failed("bad signature");
            Order order = new Order(new ConcurrentHashMap<>(request.params));
            orders.add(order);
            JSONObject data = new JSONObject();
            data.put("url", "https://billing.provider.example/web/payment/pay?check_code=" + order.checkCode);
            data.put("check_code", order.checkCode);
            return json("data", data);
        });
        server.route("/api/orders/check", request -> {
            for (Order order : orders) {
                if (order.checkCode.equals(request.param("check_code"))) return json("order_status", order.paid ? "1" : "0");
            }
            return AccountAnswers.failed("no such order");
        });
        server.route("/api/googleplay/trade", request -> {
            String data = request.decrypted("data");
            // The signature is checked here by equality with PlayBilling.sign(data), while a
            // Google Play purchase signature is an RSA signature that is verified with the app's
            // public key and cannot be recomputed.
            if (!PlayBilling.sign(data).equals(request.decrypted("signature"))) return AccountAnswers.failed("bad signature");
            trades.add(data);
            return json("message", "ok");
        });
    }

    private static StandInServer.Reply products(StandInServer.Request request, boolean play) {
        Object[] app = app(request.param("app_key"));
        if (app == null) return AccountAnswers.failed("unknown app key");
        JSONArray list = new JSONArray();
        for (String[] p : (String[][]) app[2]) {
            JSONObject item = new JSONObject(true);
            item.put("id", Integer.parseInt(p[0]));
            item.put(play ? "name" : "product_name", p[1]);
            item.put(play ? "product_id" : "product_price", play ? p[5] : p[2]);
            item.put("amount", p[3]);
            item.put("currency_code", p[4]);
            list.add(item);
        }
        return json("data", list);
    }

    private static Object[] app(String appKey) {
        for (Object[] app : APPS) {
            if (app[0].equals(appKey)) return app;
        }
        return null;
    }

    private static String[] product(Object[] app, String name, String amount) {
        for (String[] p : (String[][]) app[2]) {
            if (p[1].equals(name) && p[3].equals(amount)) return p;
        }
        return null;
    }

    private static StandInServer.Reply json(String key, Object value) {
        JSONObject reply = new JSONObject(true);
        reply.put("status", "success");
        reply.put(key, value);
        return StandInServer.Reply.json(reply.toJSONString());
    }

    private static String md5(String text) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
