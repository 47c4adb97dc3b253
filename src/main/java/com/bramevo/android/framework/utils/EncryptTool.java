package com.bramevo.android.framework.utils;

import org.hashids.Hashids;

/**
 * The short public form of numeric ids (user, room, feed) used in links and shares, made with
 * Hashids.
 */
public class EncryptTool {

    private static final Hashids HASHIDS = new Hashids("bramevo", 6);

    /** The hash of the numeric id; "" when id is not a non-negative number. */
    public static String hashidsEncode(String id) {
        try {
            long value = Long.parseLong(id == null ? "" : id.trim());
            return value < 0 ? "" : HASHIDS.encode(value);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** The numeric id behind hash, as text; "" when hash is not one. */
    public static String hashidsDecode(String hash) {
        if (hash == null || hash.isEmpty()) {
            return "";
        }
        try {
            long[] values = HASHIDS.decode(hash);
            return values.length > 0 ? String.valueOf(values[0]) : "";
        } catch (RuntimeException e) {
            return "";
        }
    }
}
