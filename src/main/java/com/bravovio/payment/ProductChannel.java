/*
 * A template for channels built on a product list. Subclasses supply loadProducts, toItems and
 * pay, and this class runs the shared flow. Both start methods store the listener, load the
 * products, and pass the answer through itemsOf, which drops it after a release and reports a bad
 * answer when there are no items. startPaymentWithItem then finds the item by id and hands its
 * index to pay. The listener field is the only shared state: release nulls it, and subclasses
 * check it before each report.
 */
package com.bravovio.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sysato.game.sdk.PayItem;
import com.sysato.game.sdk.utils.ErrorCodes;
import com.bravovio.web.ResponseCallback;

/**
 * A channel whose items are a product list of the portal: startPayment gives the list, and
 * startPaymentWithItem pays for the product with the item's id. Answers that come after release
 * are dropped.
 */
abstract class ProductChannel implements PayChannel {
    /**
     * The listener is null after release, or when startPaymentWithItem got no activity, so
     * subclasses must check it before every report.
     */
    protected PaymentListener listener;

    /** Asks the portal for the product list. */
    protected abstract void loadProducts(ResponseCallback callback);

    /** The list's items, in its order; null when the answer has none. */
    protected abstract PayItem[] toItems(Object data);

    /** Pays for the item at index of the list. */
    protected abstract void pay(Activity activity, int index, PayItem item, String extraData);

    @Override
    public void startPayment(Activity activity, PaymentListener listener) {
        this.listener = listener;
        loadProducts(new ResponseCallback() {
            @Override
            public String onResponse(int code, Bundle extras, Object data) {
                PayItem[] items = itemsOf(data);
                if (items != null) {
                    // An empty list of zero items still goes to onItems, and only a null list is
                    // held back.
                    ProductChannel.this.listener.onItems(items);
                }
                return null;
            }
        });
    }

    @Override
    public void startPaymentWithItem(final Activity activity, final int itemId, final String extraData, PaymentListener listener) {
        // A screen that is gone before its channel is ready gets no answers.
        this.listener = activity == null ? null : listener;
        loadProducts(new ResponseCallback() {
            @Override
            public String onResponse(int code, Bundle extras, Object data) {
                PayItem[] items = itemsOf(data);
                // No items means itemsOf has already told the listener, or the channel was
                // released.
                if (items == null) {
                    return null;
                }
                // Ids are matched in list order, so with duplicate ids the first item is the one
                // paid, and its index i is what pay receives.
                for (int i = 0; i < items.length; i++) {
                    if (items[i].item_id == itemId) {
                        pay(activity, i, items[i], extraData);
                        return null;
                    }
                }
                // A missing id fails with the id in the message, so itemId 7 gives "no item:7".
                ProductChannel.this.listener.onFailure("no item:" + itemId);
                return null;
            }
        });
    }

    /** The answer's items; null when released, or, after telling the listener, when there are none. */
    private PayItem[] itemsOf(Object data) {
        if (listener == null) {
            return null;
        }
        // toItems is never called for a null answer.
        PayItem[] items = data == null ? null : toItems(data);
        if (items == null) {
            listener.onMessage(badAnswer());
        }
        return items;
    }

    protected static PayItem item(int id, String name, String amount, String currencyCode, String price) {
        PayItem item = new PayItem();
        item.item_id = id;
        item.name = name;
        item.amount = amount;
        item.currencyCode = currencyCode;
        item.price = price;
        return item;
    }

    /** The message of an answer that is missing or not understood. */
    protected static String badAnswer() {
        // The message is the error-code key and a fixed code joined as key=code.
        return ErrorCodes.errorCodeKey + "=" + 1002;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    @Override
    public void release() {
        listener = null;
    }
}
