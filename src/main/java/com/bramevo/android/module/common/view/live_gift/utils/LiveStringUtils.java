package com.bramevo.android.module.common.view.live_gift.utils;

/**
 * Texts of the live pages.
 */
public class LiveStringUtils {

    /** A level as it follows "LV.". */
    public static String getLvString(int level) {
        return String.valueOf(level);
    }
}
