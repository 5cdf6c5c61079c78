/*
 * Lets a player tell its host about failure, completion, and when to show the close control.
 */
package com.evriria.sdk.view.vastplayer;

/** The host of a VPAID player. */
public interface VpaidPlayerListener {
    void onFailure();

    void onComplete();

    void onShowClose();
}
