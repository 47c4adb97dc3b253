package com.bramevo.android.module.ads.util;

import com.bramevo.international.utils.APMUtils;

/** The ads module's name for the app's outside-service reports ({@link APMUtils}). */
public class AdAPMUtils extends APMUtils {

    private static final AdAPMUtils INSTANCE = new AdAPMUtils();

    public static AdAPMUtils getInstance() {
        return INSTANCE;
    }
}
