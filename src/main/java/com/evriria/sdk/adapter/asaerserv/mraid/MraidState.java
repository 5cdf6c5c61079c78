/*
 * Pairs each ad view state with the string that getState hands back to the page's script through
 * getName.
 */
package com.evriria.sdk.adapter.asaerserv.mraid;

/** The MRAID states of an ad view, by their mraid.js names. */
public enum MraidState {
    LOADING("loading"),
    DEFAULT("default"),
    RESIZED("resized"),
    EXPANDED("expanded"),
    HIDDEN("hidden");

    private final String name;

    MraidState(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
