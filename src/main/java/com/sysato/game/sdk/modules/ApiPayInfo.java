/*
 * Reply of AccountApi.requestPayment: the RequestResult fields plus a data object with a url and a
 * check_code. check_code is the query name AccountApi.checkOrder sends.
 */
package com.sysato.game.sdk.modules;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.annotation.JSONType;
import com.bravovio.web.RequestResult;

@JSONType
public class ApiPayInfo extends RequestResult {
    @JSONField(name = "data")
    public PayState data;

    @JSONType
    public class PayState {
        @JSONField(name = "url")
        public String url;

        @JSONField(name = "check_code")
        public String checkCode;
    }
}
