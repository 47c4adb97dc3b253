package com.bramevo.international.ui.shadow.model;

import com.android.billingclient.api.SkuDetails;
import com.bramevo.android.framework.annotations.NotProguard;

@NotProguard
public class ShadowPayPrice {

    /**
     * id	string	套餐id
     * month	number	套餐区间的月数
     * unit	string	套餐区间的月份单位
     * money	number	套餐金额
     * discount	string	套餐折扣
     * is_choose	number	是否选中 1 为中，0 为不选中
     * save	number	隐身价格套餐的优惠金额
     * currency	string	套餐货币单位
     */
    public String id;
    public int month;
    public String unit;
    public double money;
    /**
     * Not described in the field list above.
     */
    public double base;
    public int is_choose;
    public String discount;
    public long save;
    public String currency;
    /**
     * Filled in on the client, not by the server.
     */
    public SkuDetails skuDetails;
}
