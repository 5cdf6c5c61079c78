package com.sysato.game.sdk.facebook;

/**
 * Callbacks for Facebook login; onAuthSuccess comes before onSuccess or onError.
 */
public interface OnLoginListener {
    /**
     * 授权成功
     */
    void onAuthSuccess();

    /**
     * 登录成功
     * 
     * @param uInfo 用户为Facebook类型
     */
    void onSuccess(Object uInfo);

    /**
     * 错误回调
     * 
     * @param errCode
     * @param errString
     */
    void onError(int errCode, String errString);

    /**
     * 取消回调
     */
    void onCancel();
}
