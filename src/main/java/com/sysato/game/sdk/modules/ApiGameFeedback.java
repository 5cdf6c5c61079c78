/*
 * Reply shared by AccountApi.createFeedback and getFeedbacks: a status and an array of messages,
 * each with a numeric type, a creation time kept as a string, and the text. Both levels implement
 * Serializable, so a parsed result can be put into an Android Bundle.
 */
package com.sysato.game.sdk.modules;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.annotation.JSONType;

import java.io.Serializable;

@JSONType
public class ApiGameFeedback implements Serializable {
    @JSONField(name = "status")
    public String status;

    @JSONField(name = "data")
    public Data[] data;

    @JSONType
    static public class Data implements Serializable{
        @JSONField(name = "type")
        public int type;
        @JSONField(name = "created_at")
        public String createdAt;
        @JSONField(name = "message")
        public String message;
    }
}
