/*
 * Reply of AccountApi.checkOrder: the fields inherited from RequestResult plus order_status mapped
 * to orderStatus.
 */
package com.sysato.game.sdk.modules;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.annotation.JSONType;
import com.bravovio.web.RequestResult;

@JSONType
public class ApiCheckDataReset extends RequestResult {
    @JSONField(name = "order_status")
    public String orderStatus;
    @JSONType
    public class PayInfo {}
}
