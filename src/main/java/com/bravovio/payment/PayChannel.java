/*
 * An interface for one pay channel. The screen passes a listener to either start call, forwards
 * its activity results, and calls release when it goes away.
 */
package com.bravovio.payment;

import android.app.Activity;
import android.content.Intent;

/**
 * One way of paying, as PaymentManager chooses it. startPayment lists the items, and
 * startPaymentWithItem pays for one.
 */
public interface PayChannel {
    void startPayment(Activity activity, PaymentListener listener);

    /**
     * itemId is an item's id, not its position in the list.
     */
    void startPaymentWithItem(Activity activity, int itemId, String extraData, PaymentListener listener);

    /** True when the result was the channel's own. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    /** Its screen is gone: later answers are dropped. */
    void release();
}
