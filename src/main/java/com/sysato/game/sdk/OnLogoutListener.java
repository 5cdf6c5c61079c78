/*
 * Logout result callback; neither outcome carries any extra information.
 */
package com.sysato.game.sdk;

public interface OnLogoutListener {
    void onLogoutSuccess();

    void onLogoutFailed();

}
