// Stands in for the Appnext ad SDK's settings store, over SharedPreferences.
package com.appnext.base.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One shared instance; init must run before putBoolean or getBoolean, and later init calls keep
 * the first preferences file.
 */
public final class PreferencesManager {
    private static final PreferencesManager INSTANCE = new PreferencesManager();
    private SharedPreferences prefs;

    public static PreferencesManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("appnext_base", Context.MODE_PRIVATE);
        }
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }
}
