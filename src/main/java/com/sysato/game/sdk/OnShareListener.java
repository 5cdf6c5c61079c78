/*
 * Share result callback, reporting only success or failure, with no details.
 */
package com.sysato.game.sdk;

public interface OnShareListener {
    void onSuccess();

    void onFailed();
}
