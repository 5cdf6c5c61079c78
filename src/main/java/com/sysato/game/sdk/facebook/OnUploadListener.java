package com.sysato.game.sdk.facebook;

/**
 * Receives the friend ids only when at least one id was read.
 */
public interface OnUploadListener {
    /**
     * 获取到数据之后，上报数据的处理
     * 
     * @param ids 以逗号分隔的好友id
     */
    void onLoadDataSuccess(String ids);
}
