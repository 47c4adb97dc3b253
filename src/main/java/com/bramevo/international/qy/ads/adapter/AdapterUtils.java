/*
 * Builds a Google Mobile Ads AdError from a code, message and domain.
 */
package com.bramevo.international.qy.ads.adapter;

import com.google.android.gms.ads.AdError;

public class AdapterUtils {
    public static AdError getAdError(int code, String msg, String domain) {
        return new AdError(code, msg, domain);
    }
}
