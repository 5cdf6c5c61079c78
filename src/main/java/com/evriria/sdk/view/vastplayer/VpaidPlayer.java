/*
 * Declares the calls that drive a VPAID creative: load, initAd, play, pause, resume, stop and
 * onResize. It also declares the on-methods through which the creative's events come back, from
 * loaded and impression through the quartiles, click-through, pause, playing and stopped.
 */
package com.evriria.sdk.view.vastplayer;

/** A VPAID player: the calls that drive the creative, and the VPAID events it answers. */
public interface VpaidPlayer {
    void load();

    void initAd();

    void play();

    void pause();

    void resume();

    void stop();

    void onResize();

    void onAdLoaded();

    void onAdImpression();

    void onAdError(String message);

    void onAdStarted();

    void onAdVideoStart();

    void onAdVideoFirstQuartile();

    void onAdVideoMidpoint();

    void onAdVideoThirdQuartile();

    void onAdVideoComplete();

    void onAdClickThru(String url, String id, String playerHandles);

    void onAdPaused();

    void onAdPlaying();

    void onAdUserAcceptInvitation();

    void onAdStopped();
}
