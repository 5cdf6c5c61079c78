/*
 * Reply of AccountApi.getUserInfo from the profile endpoint: a status and one user record. The
 * record has user_id, nickname, image_url, a balance_youdou value kept as a string, and a special
 * field.
 */
package com.sysato.game.sdk.modules;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.annotation.JSONType;

@JSONType
public class ApiUserInfo {
    @JSONField(name = "status")
    public String status;

    @JSONField(name = "data")
    public UserInfo data;

    @JSONType
    static public class UserInfo {
        @JSONField(name = "user_id")
        public String userId;
        @JSONField(name = "nickname")
        public String nickname;
        @JSONField(name = "image_url")
        public String imageUrl;
        @JSONField(name = "balance_youdou")
        public String balanceYoudou;
        @JSONField(name = "special")
        public String special;
    }
}
