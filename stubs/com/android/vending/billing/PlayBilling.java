/*
 * Stand-in for Google Play's in-app billing, which cannot be had here. A purchase of a product
 * answers unpaid, unless a test's own call to setPaid has paid that product first; a paid answer
 * carries the purchase data (JSON) and a signature of it (see sign), which the stand-in billing
 * server checks.
 */
package com.android.vending.billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class PlayBilling {
    private static final Set<String> paid = ConcurrentHashMap.newKeySet();

    public interface PurchaseListener {
        void onPurchaseResult(boolean paid, String purchaseData, String signature);
    }

    /** For tests only: the next purchase of the product is paid. */
    public static void setPaid(String productId) {
        paid.add(productId);
    }

    /** Answers on the main thread. */
    public static void purchase(Activity activity, String productId, String payload, PurchaseListener listener) {
        String packageName = activity.getPackageName();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!paid.remove(productId)) {
                listener.onPurchaseResult(false, null, null);
                return;
            }
            JSONObject data = new JSONObject(true);
            data.put("orderId", UUID.randomUUID().toString());
            data.put("packageName", packageName);
            data.put("productId", productId);
            data.put("purchaseTime", System.currentTimeMillis());
            data.put("developerPayload", payload);
            listener.onPurchaseResult(true, data.toJSONString(), sign(data.toJSONString()));
        });
    }

    /** The stand-in's signature: Base64 of the data's SHA-256. */
    public static String sign(String data) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(data.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
