/*
 * Reply of AccountApi.changePassword, mapping only its status string.
 */
package com.sysato.game.sdk.modules;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.annotation.JSONType;

@JSONType
public class ApiChangePassword {
    @JSONField(name = "status")
    public String status;
}
