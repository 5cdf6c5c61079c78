package com.sysato.game.sdk;

/**
 * 商品信息
 */
public class PayItem {
    /**
     * Plain data holder for a purchasable item; fields are public and unvalidated.
     */
    public String amount;       // 金额
    public String currencyCode; // 货币代码
    public String name;         // 商品名称
    public String price;        // 价格
    public int item_id;       // 商品ID
}
