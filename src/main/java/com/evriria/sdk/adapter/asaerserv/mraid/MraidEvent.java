/*
 * Pairs each MRAID event with the exact string the page's script expects, which getName returns
 * when an event is fired into the page.
 */
package com.evriria.sdk.adapter.asaerserv.mraid;

/** The MRAID events that the view fires into the page, by their mraid.js names. */
public enum MraidEvent {
    ERROR("error"),
    STATE_CHANGE("stateChange"),
    VIEWABLE_CHANGE("viewableChange");

    private final String name;

    MraidEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
