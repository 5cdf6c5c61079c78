/*
 * Reply of AccountApi.getPaymentProducts: a status and an array of products. Unlike
 * ApiGoogleProducts, each entry has a product_name and a separate product_price next to amount,
 * all strings, plus a numeric id.
 */
package com.sysato.game.sdk.modules;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.annotation.JSONType;

@JSONType
public class ApiPaymentProducts {
    @JSONField(name = "status")
    public String status;

    @JSONField(name = "data")
    public ProductItem[] data;

    @JSONType
    static public class ProductItem {
        @JSONField(name = "id")
        public int id;
        @JSONField(name = "product_name")
        public String productName;
        @JSONField(name = "product_price")
        public String productPrice;
        @JSONField(name = "amount")
        public String amount;
        @JSONField(name = "currency_code")
        public String currencyCode;
    }
}
