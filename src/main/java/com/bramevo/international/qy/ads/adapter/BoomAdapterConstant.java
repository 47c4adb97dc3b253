/*
 * Holds the log tag prefix that adapter classes prepend to their class names.
 */
package com.bramevo.international.qy.ads.adapter;

public class BoomAdapterConstant {
    public static final String TAG = "boom_ad_adapter";
}
