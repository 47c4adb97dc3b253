/*
 * Reads a JSON object from a named app asset into a static map when init is called; until then, or
 * when the asset cannot be read, the map stays empty.
 */
package com.bramevo.android.core.utils;

import com.bramevo.android.core.AppInfo;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Page-time statistics: the table that maps page names to business ids, read from assets. */
public class PageTimeUtils {

    private static Map<String, Object> pageTable = new HashMap<>();

    public static void init(String assetName) {
        try (Reader reader = new InputStreamReader(AppInfo.getAppContext().getAssets().open(assetName), StandardCharsets.UTF_8)) {
            // With Object values, Gson parses numbers as Double and nested objects as maps.
            Map<String, Object> table = AppInfo.getGson().fromJson(reader, new TypeToken<Map<String, Object>>() {
            }.getType());
            // An empty asset parses to null, so the previous table is kept.
            if (table != null) {
                pageTable = table;
            }
        } catch (Exception e) {
            Log.w("PageTimeUtils", "no page table " + assetName, e);
        }
    }
}
