/*
 * Reply of AccountApi.getGoogleProducts: a status and an array of product entries. Each entry has
 * a numeric id, a name, a product_id and a currency_code, with amount kept as a string rather than
 * a number.
 */
package com.sysato.game.sdk.modules;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.annotation.JSONType;

@JSONType
public class ApiGoogleProducts {
    @JSONField(name = "status")
    public String status;

    @JSONField(name = "data")
    public ProductItem[] data;

    @JSONType
    static public class ProductItem {
        @JSONField(name = "id")
        public int id;
        @JSONField(name = "name")
        public String name;
        @JSONField(name = "product_id")
        public String productId;
        @JSONField(name = "amount")
        public String amount;
        @JSONField(name = "currency_code")
        public String currencyCode;
    }
}
