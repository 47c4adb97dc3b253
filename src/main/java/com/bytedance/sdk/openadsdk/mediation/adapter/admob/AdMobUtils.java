package com.bytedance.sdk.openadsdk.mediation.adapter.admob;

/**
 * The AdMob adapter helpers under this package's name: the same as com.velnenor.adapter.AdMobUtils,
 * whose static members it inherits.
 */
public class AdMobUtils extends com.velnenor.adapter.AdMobUtils {
}
