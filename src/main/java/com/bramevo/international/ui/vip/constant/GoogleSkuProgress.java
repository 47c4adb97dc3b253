package com.bramevo.international.ui.vip.constant;

/**
 * Only Google_SKU_Success is marked as a terminal state; the other values are in-progress stages.
 */
public enum GoogleSkuProgress {
    BillingClient_Idle, // 空闲状态，没有任何进度
    BillingClient_Connecting, // 正在和谷歌连接
    Blued_PayConfig_Getting, // 正在获取服务端的支付配置
    BillingClient_PRICE_GETTING, // 获取谷歌价格中
    Google_SKU_Success // 终态： 数据获取成功
}
