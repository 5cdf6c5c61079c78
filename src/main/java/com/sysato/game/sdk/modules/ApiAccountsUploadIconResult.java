/*
 * Reply of AccountApi.uploadIcon: a status string plus a nested data object whose only mapped
 * field is url.
 */
package com.sysato.game.sdk.modules;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.annotation.JSONType;

@JSONType
public class ApiAccountsUploadIconResult {
    @JSONField(name = "status")
    public String status;

    @JSONField(name = "data")
    public Data data;

    @JSONType
    static public class Data {
        @JSONField(name = "url")
        public String url;
    }
}
