/*
 * fastjson fills these fields by their JSON names. isSuccess needs the exact, case-sensitive
 * "success", so a null status counts as failure.
 */
package com.bravovio.web;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Base of answers that carry the server's status and message.
 */
public class RequestResult {
    @JSONField(name = "status")
    public String status;

    @JSONField(name = "message")
    public String message;

    public boolean isSuccess() {
        return "success".equals(status);
    }
}
