package com.bramevo.android.framework.utils;

import java.util.Collection;

/** Casts and emptiness checks that generic code needs. */
public class TypeUtils {

    /** obj as the type the caller expects (an unchecked cast). */
    @SuppressWarnings("unchecked")
    public static <T> T cast(Object obj) {
        return (T) obj;
    }

    public static boolean isListEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
