package com.sysato.game.sdk.account.callback;

/**
 * 授权的时候提供的回调接口。
 */
public interface AuthCallback {
    void onStart();

    void onFinish();

    void onResult(int errorCode, String authCode, String returnCode, String errorMessage);
}
