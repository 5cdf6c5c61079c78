/*
 * Reply of AccountApi.getInformation: a status and an array of message entries. Each entry has a
 * heading, a subheading, an outer_url link and a creation time kept as an unparsed string.
 */
package com.sysato.game.sdk.modules;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.annotation.JSONType;

@JSONType
public class ApiInformationResult {
    @JSONField(name = "status")
    public String status;

    @JSONField(name = "data")
    public Data[] data;

    @JSONType
    static public class Data {
        @JSONField(name = "heading")
        public String heading;
        @JSONField(name = "subheading")
        public String subheading;
        @JSONField(name = "outer_url")
        public String outerUrl;
        @JSONField(name = "created_at")
        public String createdAt;
    }
}
