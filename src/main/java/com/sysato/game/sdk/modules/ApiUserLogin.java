/*
 * Reply shared by register, loginWithAccount, fastRegister, loginWithFacebook and checkToken:
 * status, message and a user record. The record holds user_id, a long timestamp, the access_token
 * and a sign string.
 */
package com.sysato.game.sdk.modules;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.annotation.JSONType;

@JSONType
public class ApiUserLogin {
    @JSONField(name = "status")
    public String status;

    @JSONField(name = "message")
    public String message;

    @JSONField(name = "data")
    public UserInfo data;

    @JSONType
    static public class UserInfo {
        @JSONField(name = "user_id")
        public String userId;
        @JSONField(name = "timestamp")
        public long timestamp;
        @JSONField(name = "access_token")
        public String accessToken;
        @JSONField(name = "sign")
        public String sign;
    }
}
