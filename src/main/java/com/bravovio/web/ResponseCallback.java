/*
 * Gets a request's result on the main thread, with the caller's code and extras.
 */
package com.bravovio.web;

import android.os.Bundle;

/**
 * 请求回调接口
 */
public interface ResponseCallback {

    public String onResponse(int code, Bundle extras, Object data);
}
