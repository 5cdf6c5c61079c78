/*
 * Receives whether the ad allows orientation changes and which orientation it forces.
 */
package com.evriria.sdk.controller.listener;

/** Hears the orientation properties that an MRAID ad asks for. */
public interface OnSetOrientationPropertiesListener {
    void onSetOrientationProperties(boolean allowOrientationChange, String forceOrientation);
}
