package com.sysato.game.sdk;

/**
 * Callback reporting the float window's new hidden state.
 */
public interface OnToggleListener {

    void onToggle(boolean isHidden);
}
