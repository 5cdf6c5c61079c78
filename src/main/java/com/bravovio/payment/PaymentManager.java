/*
 * Makes one asynchronous call that asks the portal for the payment type, builds a matching new
 * channel, and hands it to the callback. The callback gets null when the type is missing or
 * unknown.
 */
package com.bravovio.payment;

import android.os.Bundle;

import com.sysato.game.sdk.api.AccountApi;
import com.sysato.game.sdk.modules.ApiPaymentType;
import com.bravovio.web.ResponseCallback;

/**
 * Chooses the pay channel that the portal names for this package: "web" (a trade page of the
 * billing site) or "google" (Play billing). Any other answer, or none, gives a null channel.
 */
public class PaymentManager {
    /** The type that the portal named last. */
    public static String channelType;

    public interface ChannelCallback {
        void onChannelReady(PayChannel channel);
    }

    public static void obtainChannel(final ChannelCallback callback) {
        AccountApi.checkPaymentType(new ResponseCallback() {
            @Override
            public String onResponse(int code, Bundle extras, Object data) {
                // A null answer counts as no type.
                String type = data == null ? null : ((ApiPaymentType) data).data;
                // Every call makes a new channel, and nothing is reused between calls.
                PayChannel channel = "web".equals(type) ? new WebPayment() : "google".equals(type) ? new GooglePayment() : null;
                // The raw type is stored even when it gave no channel, so channelType can be null
                // or a value other than the two known types.
                channelType = type;
                callback.onChannelReady(channel);
                return null;
            }
        });
    }
}
