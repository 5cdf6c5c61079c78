/*
 * Holds one parsed authorization response: fastjson fills each public field from the JSON key
 * named in its @JSONField, and the nested AccountInfo carries the account details found under the
 * "data" key.
 */
package com.sysato.game.sdk.account.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.annotation.JSONType;

@JSONType
public class ApiUsersAuthorizationResult {

    @JSONField(name = "status")
    public String status;

    @JSONField(name = "data")
    public AccountInfo data;

    @JSONField(name = "timestamp")
    public int timestamp;

    @JSONField(name = "message")
    public String message;

    @JSONField(name = "error_code")
    public int errorCode;

    @Override
    public String toString() {
        // Builds a debug string from status, data, timestamp and message, with data printed
        // through AccountInfo.toString.
        return "ApiUsersAuthorizationResult{" +
                "status='" + status + '\'' +
                ", data=" + data +
                ", timestamp=" + timestamp +
                ", message='" + message + '\'' +
                '}';
    }

    @JSONType
    public static class AccountInfo {
        /**
         * The JSON key "id" lands in userId, and "image_url" below lands in imageUrl.
         */
        @JSONField(name = "id")
        public int userId;
        @JSONField(name = "nickname")
        public String nickname;
        @JSONField(name = "image_url")
        public String imageUrl;
        @JSONField(name = "access_token")
        public String accessToken;

        @Override
        public String toString() {
            return "AccountInfo{" +
                    "id=" + userId +
                    ", nickname='" + nickname + '\'' +
                    ", image_url='" + imageUrl + '\'' +
                    ", access_token='" + accessToken + '\'' +
                    '}';
        }
    }

}
