/*
 * Login result callback: user id, session id and extra data, or a failure message.
 */
package com.sysato.game.sdk;

public interface OnLoginListener {
    void onLoginSuccess(String userId, long sessionId, String data);

    void onLoginFailed(String msg);
}
