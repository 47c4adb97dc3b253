package com.brivetor.android.sdk.util;

/** Checks of the texts the payment screens read. */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    /** True when there are no texts, or when any of them is null or empty. */
    public static boolean isEmpty(String[] values) {
        if (values == null || values.length == 0) {
            return true;
        }
        for (String value : values) {
            if (value == null || value.isEmpty()) {
                return true;
            }
        }
        return false;
    }
}
