/*
 * Password change result callback; only a failure carries a message.
 */
package com.sysato.game.sdk;

public interface OnModifyPasswordListener {
    void onModifySuccess();

    void onModifyFailed(String msg);
}
