/*
 * Extends ProductChannel with the web flow. toItems caches a successful product answer and maps it
 * to items with display prices. pay builds signed payment parameters, requests a trade page,
 * stores the page's check code, and opens its URL in the browser. onLoading follows the browser
 * launch because the outcome is learned only later, when the order is polled.
 */
package com.bravovio.payment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.sysato.game.sdk.PayItem;
import com.sysato.game.sdk.api.AccountApi;
import com.sysato.game.sdk.modules.ApiPayInfo;
import com.sysato.game.sdk.modules.ApiPaymentProducts;
import com.sysato.game.sdk.modules.PaymentParams;
import com.bravovio.util.AppConfig;
import com.bravovio.util.Md5Utils;
import com.bravovio.util.PreferenceUtils;
import com.bravovio.web.ResponseCallback;

/**
 * The web channel: the items are the portal's products for the app key, and a payment is a trade
 * page of the billing site, opened in the browser. The page's check code goes to the preference
 * "app_pay_check_code", from which the pay screen polls the order.
 */
public class WebPayment extends ProductChannel {
    /** The last product list, in which PayStatusChecker finds the paid item. */
    public static ApiPaymentProducts cachedProducts;

    @Override
    protected void loadProducts(ResponseCallback callback) {
        AccountApi.getPaymentProducts(callback);
    }

    @Override
    protected PayItem[] toItems(Object data) {
        ApiPaymentProducts products = (ApiPaymentProducts) data;
        if (!"success".equals(products.status) || products.data == null) {
            return null;
        }
        // Only a success answer replaces the cache, so a failed load keeps the previous list.
        cachedProducts = products;
        PayItem[] items = new PayItem[products.data.length];
        for (int i = 0; i < items.length; i++) {
            ApiPaymentProducts.ProductItem p = products.data[i];
            items[i] = item(p.id, p.productName, p.amount, p.currencyCode, p.productPrice);
        }
        return items;
    }

    @Override
    protected void pay(final Activity activity, int index, PayItem item, String extraData) {
        PaymentParams params = new PaymentParams();
        params.appKey = AppConfig.appKey;
        // The access token is the stored user token, or null when none is saved.
        params.accessToken = PreferenceUtils.getString(activity, "user_token", null);
        params.productName = item.name;
        params.currencyCode = item.currencyCode;
        params.amount = item.amount;
        params.callbackUrl = AppConfig.getPayCallBackUrl(activity);
        // extraData is part of the signature, so it must be set before signing; a null extraData
        // is joined into the signed string as the text "null".
        params.extraData = extraData;
        // The billing site checks the order's values against the app's secret pay key.
        params.signature = Md5Utils.md5(params.appKey + params.productName + params.currencyCode + params.amount
                + params.extraData + AppConfig.payAppSecret);
        AccountApi.requestPayment(params, new ResponseCallback() {
            @Override
            public String onResponse(int code, Bundle extras, Object data) {
                ApiPayInfo info = (ApiPayInfo) data;
                if (listener == null) {
                    return null;
                }
                // A null answer, a non-success status or missing page data all count as failure,
                // and only a null answer gets the generic message.
                if (info == null || !info.isSuccess() || info.data == null) {
                    listener.onFailure(info == null ? badAnswer() : info.message);
                    return null;
                }
                // The check code is saved before the browser opens, so the pay screen can poll
                // this order when the user returns.
                PreferenceUtils.putString(activity, "app_pay_check_code", info.data.checkCode);
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.data.url)));
                // The listener hears onLoading only after the page has been launched.
                listener.onLoading();
                return null;
            }
        });
    }
}
