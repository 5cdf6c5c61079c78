/*
 * Reply of AccountApi.getUserProfile, marked @MemoryCache for ApiClient. It holds a data record
 * with id, nickname, image_url and sign, plus a top-level timestamp stored as int rather than the
 * long used in ApiUserLogin.
 */
package com.sysato.game.sdk.modules;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.annotation.JSONType;
import com.bravovio.web.annotations.MemoryCache;

@MemoryCache
@JSONType
public class GetUserProfileResult {
    @JSONField(name = "data")
    public UserProfile data;

    @JSONField(name = "timestamp")
    public int timestamp;

    @JSONType
    static public class UserProfile {
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "nickname")
        public String nickname;
        @JSONField(name = "image_url")
        public String imageUrl;
        @JSONField(name = "sign")
        public String sign;
    }
}
