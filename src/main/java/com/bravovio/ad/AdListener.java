/*
 * A callback interface for ad events. Each event carries the reporting vendor's id, except
 * onAdAction, which carries a class name.
 */
package com.bravovio.ad;

/**
 * Events of an ad, each with the id of the vendor that reports it.
 */
public interface AdListener {
    void onAdShow(int vendor);

    void onAdDismiss(int vendor);

    void onReceiveAd(int vendor);

    void onReceiveAdFailed(int vendor, int error);

    void onAdClick(int vendor);

    void onAdAction(String className);
}
