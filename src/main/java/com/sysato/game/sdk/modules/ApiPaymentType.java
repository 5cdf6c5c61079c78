/*
 * Reply of AccountApi.checkPaymentType, a single data string. AccountApi.getPaymentType reads it
 * back through ApiClient.fetchCached.
 */
package com.sysato.game.sdk.modules;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.annotation.JSONType;
import com.bravovio.web.annotations.LocalCache;

@LocalCache
@JSONType
public class ApiPaymentType {
    @JSONField(name = "data")
    public String data;
}
