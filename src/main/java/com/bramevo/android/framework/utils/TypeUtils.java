package com.bramevo.android.framework.utils;

import java.util.Collection;

/** Casts and emptiness checks that generic code needs. */
public class TypeUtils {

    /** value as the type the caller expects (an unchecked cast). */
    @SuppressWarnings("unchecked")
    public static <T> T cast(Object value) {
        return (T) value;
    }

    public static boolean isListEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
