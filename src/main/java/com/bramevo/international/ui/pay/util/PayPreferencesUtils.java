/*
 * Stores and reads payment values in the default preferences store from PreferencesUtils: one
 * SKU-id string, three strings kept per SKU id, and an int merchant flag. Each setter writes a key
 * through edit() and apply(), and each getter reads the same key back, giving an empty string (or
 * 0) when nothing was saved.
 */
package com.bramevo.international.ui.pay.util;

import com.bramevo.international.utils.PreferencesUtils;

/**
 * @ClassName:   PayPreferencesUtils
 * @Description: 缓存pay相关数据
 */
public class PayPreferencesUtils {

    public static void setPaySkuIds(String ids) {
        PreferencesUtils.getShare_pf_default().edit().putString("blued_pay_sku_ids_", ids).apply();
    }

    public static String getPaySkuIds() {
        return PreferencesUtils.getShare_pf_default().getString("blued_pay_sku_ids_", "");
    }

    /**
     * The key joins a fixed prefix with the SKU id, so each SKU keeps its own order id, and saving
     * again for the same SKU overwrites the earlier value.
     */
    public static void setPaySkuOrderId(String pay_sku_id, String pay_order_id) {
        PreferencesUtils.getShare_pf_default().edit().putString("PSOID_" + pay_sku_id, pay_order_id).apply();
    }

    public static String getPaySkuOrderId(String pay_sku_id) {
        return PreferencesUtils.getShare_pf_default().getString("PSOID_" + pay_sku_id, "");
    }


    /**
     * Here the SKU id comes first and a fixed marker follows, so for one SKU this entry and the
     * repeat entry below use different keys.
     */
    public static void setPaySkuOrderInformation(String pay_sku_id, String orderInfo) {
        PreferencesUtils.getShare_pf_default().edit().putString(pay_sku_id + "PSOIN_", orderInfo).apply();
    }

    public static String getPaySkuOrderInformation(String pay_sku_id) {
        return PreferencesUtils.getShare_pf_default().getString(pay_sku_id + "PSOIN_", "");
    }


    public static void setPaySkuOrderInformationRepeat(String pay_sku_id, String orderInfo) {
        PreferencesUtils.getShare_pf_default().edit().putString(pay_sku_id + "_PSOIN_REPEAT", orderInfo).apply();
    }

    public static String getPaySkuOrderInformationRepeat(String pay_sku_id) {
        return PreferencesUtils.getShare_pf_default().getString(pay_sku_id + "_PSOIN_REPEAT", "");
    }


    public static void setIS_BEANS_MERCHANT_OPEN(int is_BEANS_MERCHANT_OPEN) {
        PreferencesUtils.getShare_pf_default().edit().putInt("is_beans_merchant_open", is_BEANS_MERCHANT_OPEN).apply();
    }

    /**
     * Only a stored value of exactly 1 reads as true; 0, a missing value and any other number such
     * as 2 all give false.
     */
    public static boolean getIS_BEANS_MERCHANT_OPEN() {
        return PreferencesUtils.getShare_pf_default().getInt("is_beans_merchant_open", 0) == 1;
    }


}
