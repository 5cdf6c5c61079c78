package com.sysato.game.sdk;

/**
 * Callback reporting the float window switch's new state: true when it is switched on.
 */
public interface OnToggleListener {

    void onToggle(boolean on);
}
