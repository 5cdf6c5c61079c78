/*
 * An immutable pair of the purchase time and Play's signature, with the time parsed once in the
 * constructor.
 */
package com.bravovio.payment.billing;

import com.alibaba.fastjson.JSON;

/**
 * A purchase that Play billing answered: its data (JSON, with "purchaseTime" in milliseconds) and
 * Play's signature of that data, which the billing server checks.
 */
public class Purchase {
    private final long timestamp;
    private final String signature;

    public Purchase(String purchaseData, String signature) {
        // Integer division turns milliseconds into whole seconds, so 1500 ms gives 1, and a
        // missing field reads as 0.
        this.timestamp = JSON.parseObject(purchaseData).getLongValue("purchaseTime") / 1000L;
        this.signature = signature;
    }

    /** The purchase time in seconds. */
    public long getTimestamp() {
        return timestamp;
    }

    public String getSignature() {
        return signature;
    }
}
