package com.sysato.game.sdk;

/**
 * Payment result callback; exactly one of these methods reports each pay request's outcome.
 */
public interface OnPayListener {
    /**
     * pay success
     *
     * @param itemId the paid item
     * @param data   extra data passed to pay
     */
    void onPaySuccess(int itemId, String data);

    /**
     * pay pending, order is in progress
     *
     * @param itemId the paid item
     * @param data   extra data passed to pay
     */
    void onPayPending(int itemId, String data);

    /**
     * pay failed
     *
     * @param itemId the paid item
     * @param data   extra data passed to pay
     * @param msg    failure message
     */
    void onPayFailed(int itemId, String data, String msg);
}
