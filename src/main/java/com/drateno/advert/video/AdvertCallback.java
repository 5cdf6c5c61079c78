/*
 * Receives an event code along with the advert code it concerns.
 */
package com.drateno.advert.video;

/**
 * Events of a video show: 0 closed, 2 clicked, 4 shown, 5 rewarded.
 */
public interface AdvertCallback {

    void onEvent(int event, String advertCode);
}
