/*
 * A callback interface through which a channel reports loading, failure, server messages, a paid
 * item or the item list. Which calls come, and in what order, depends on the channel.
 */
package com.bravovio.payment;

import com.sysato.game.sdk.PayItem;

/**
 * What a pay channel reports to its screen. Each call is made on the main thread.
 */
public interface PaymentListener {
    /** The channel shows its own page now, so the screen's loading dialog goes. */
    void onLoading();

    /** The channel is done with nothing to report. */
    void onLoaded();

    /**
     * The message is the reason the request or payment failed, passed as text.
     */
    void onFailure(String message);

    /** A message from the server in place of the answer asked for. */
    void onMessage(String content);

    /** The item is paid. */
    void onItem(PayItem item);

    /** The items that can be bought. */
    void onItems(PayItem[] items);
}
