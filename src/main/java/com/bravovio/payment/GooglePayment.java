/*
 * Extends ProductChannel with the Play flow. loadProducts asks for the Play products, toItems
 * keeps the whole answer and maps it to items, and pay starts a Play purchase of the chosen
 * product. A paid purchase is then submitted as a trade with its data and signature, and only a
 * success answer reports the item as paid. The listener is checked after each asynchronous step,
 * so answers that come after release are dropped.
 */
package com.bravovio.payment;

import android.app.Activity;
import android.os.Bundle;

import com.android.vending.billing.PlayBilling;
import com.sysato.game.sdk.PayItem;
import com.sysato.game.sdk.api.AccountApi;
import com.sysato.game.sdk.modules.ApiGoogleProducts;
import com.sysato.game.sdk.modules.ApiUpload;
import com.bravovio.payment.billing.Purchase;
import com.bravovio.web.ResponseCallback;

/**
 * The Play channel: the items are the portal's Play products, a payment is a Play purchase of the
 * item's product, and it counts once the billing server has taken the purchase as a trade.
 */
public class GooglePayment extends ProductChannel {
    private ApiGoogleProducts products;

    @Override
    protected void loadProducts(ResponseCallback callback) {
        AccountApi.getGoogleProducts(callback);
    }

    @Override
    protected PayItem[] toItems(Object data) {
        // The answer is kept so that pay can find the product id at an item's index; the items are
        // built in the same order as products.data.
        products = (ApiGoogleProducts) data;
        if (!"success".equals(products.status) || products.data == null) {
            return null;
        }
        PayItem[] items = new PayItem[products.data.length];
        for (int i = 0; i < items.length; i++) {
            ApiGoogleProducts.ProductItem p = products.data[i];
            // Play items get no display price, so the last argument is null.
            items[i] = item(p.id, p.name, p.amount, p.currencyCode, null);
        }
        return items;
    }

    @Override
    protected void pay(Activity activity, int index, final PayItem item, String extraData) {
        // onLoading is sent before the purchase starts because Play shows its own purchase screen.
        listener.onLoading();
        PlayBilling.purchase(activity, products.data[index].productId, extraData, new PlayBilling.PurchaseListener() {
            @Override
            public void onPurchaseResult(boolean paid, String purchaseData, String signature) {
                // A release while Play was open drops the result.
                if (listener == null) {
                    return;
                }
                if (!paid) {
                    // A cancelled or failed purchase is reported with this fixed message.
                    listener.onFailure("pay status:unpaid");
                    return;
                }
                // The item is not reported as paid until the server accepts the trade built from
                // Play's purchase data and signature.
                AccountApi.submitGooglePlayTrade(purchaseData, new Purchase(purchaseData, signature), new ResponseCallback() {
                    @Override
                    public String onResponse(int code, Bundle extras, Object data) {
                        ApiUpload upload = (ApiUpload) data;
                        if (listener == null) {
                            return null;
                        }
                        if (upload != null && "success".equals(upload.status)) {
                            listener.onItem(item);
                        } else {
                            // A missing answer gets the generic bad-answer message, and otherwise
                            // the server's own message is passed on.
                            listener.onFailure(upload == null ? badAnswer() : upload.message);
                        }
                        return null;
                    }
                }, null);
            }
        });
    }
}
