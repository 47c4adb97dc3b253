/*
 * Gives typed reads of a message's loosely typed extra map, plus one guarded write. Every getter
 * looks the key up itself and accepts a null map. The string and number getters fall back to a
 * default, while the map and list getters return null when the value is missing or of another
 * type. The int getter goes through the long getter, so both share one set of conversions.
 */
package com.bramevo.android.chat.utils;

import java.util.List;
import java.util.Map;

/**
 * Reads and writes the values of a message's extra map (msgMapExtra): numbers may stand there as
 * any Number or as text, so each getter converts; a missing key or map gives the default.
 */
public class MsgPackHelper {

    public static String getStringValue(Map<String, Object> map, String key) {
        return getStringValue(map, key, "");
    }

    public static String getStringValue(Map<String, Object> map, String key, String defaultValue) {
        Object value = map == null ? null : map.get(key);
        if (value == null) {
            return defaultValue;
        }
        // A whole-valued Double prints without its fraction, so 12345.0 gives "12345", while 3.5
        // stays "3.5"; every other value goes through String.valueOf.
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return String.valueOf(value);
    }

    public static int getIntValue(Map<String, Object> map, String key) {
        return getIntValue(map, key, 0);
    }

    public static int getIntValue(Map<String, Object> map, String key, int defaultValue) {
        // Narrows the long result, so a value past the int range wraps: 4294967297 gives 1.
        return (int) getLongValue(map, key, defaultValue);
    }

    public static long getLongValue(Map<String, Object> map, String key) {
        return getLongValue(map, key, 0L);
    }

    public static long getLongValue(Map<String, Object> map, String key, long defaultValue) {
        Object value = map == null ? null : map.get(key);
        if (value instanceof Number) {
            // Any Number is truncated toward zero, so 3.9 gives 3.
            return ((Number) value).longValue();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        if (value instanceof String) {
            // Text is trimmed first, so " 42 " gives 42. "42.7" fails the integer parse and gives
            // 42 through the decimal parse, and "abc" fails both and gives the default.
            String text = ((String) value).trim();
            try {
                return Long.parseLong(text);
            } catch (NumberFormatException notInteger) {
                // not a plain integer; read it as a decimal number below
            }
            try {
                return (long) Double.parseDouble(text);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        // Maps, lists and any other types give the default.
        return defaultValue;
    }

    public static float getFloatValue(Map<String, Object> map, String key) {
        Object value = map == null ? null : map.get(key);
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        if (value instanceof String) {
            try {
                return Float.parseFloat(((String) value).trim());
            } catch (NumberFormatException e) {
                return 0f;
            }
        }
        return 0f;
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> getMapValue(Map<String, Object> map, String key) {
        Object value = map == null ? null : map.get(key);
        return value instanceof Map ? (Map<String, Object>) value : null;
    }

    @SuppressWarnings("unchecked")
    public static List<Object> getListValue(Map<String, Object> map, String key) {
        Object value = map == null ? null : map.get(key);
        return value instanceof List ? (List<Object>) value : null;
    }

    /**
     * A null map or key is ignored; a null value is stored as it is.
     */
    public static void putMapValue(Map<String, Object> map, String key, Object value) {
        if (map != null && key != null) {
            map.put(key, value);
        }
    }
}
