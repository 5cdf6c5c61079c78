/*
 * Plain mutable holder with no checks; amount is kept as text, and rechargeType starts at 0, the
 * value that leaves it out of the request.
 */
package com.sysato.game.sdk.modules;

/**
 * The values of a web payment's trade request (AccountApi.requestPayment). returnUrl is sent when
 * set, rechargeType when not 0.
 */
public class PaymentParams {
    public String appKey;
    public String accessToken;
    public String productName;
    public String currencyCode;
    public String amount;
    public String callbackUrl;
    public String extraData;
    public String signature;
    public String returnUrl;
    public int rechargeType;
}
