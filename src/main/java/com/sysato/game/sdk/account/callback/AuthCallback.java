/*
 * Callback contract that a caller of the authorization flow implements to learn when the flow
 * starts, when it finishes and which account it produced, if any.
 */
package com.sysato.game.sdk.account.callback;

/**
 * 授权的时候提供的回调接口。
 */
public interface AuthCallback {
    void onStart();

    void onFinish();

    /**
     * errorCode 0: the account authorized, with this game's token; otherwise the user went on
     * without one and the other values are null.
     */
    void onResult(int errorCode, String userId, String nickname, String token);
}
