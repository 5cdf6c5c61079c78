/*
 * Banner reply whose JSON keys status and url fastjson maps onto two public fields.
 */
package com.bravovio.ad.modules;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.annotation.JSONType;

@JSONType
public class ApiBannerResult {
    @JSONField(name = "status")
    public String status;

    @JSONField(name = "url")
    public String url;
}
