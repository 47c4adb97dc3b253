package com.bramevo.bytedance_library.bytedance.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bramevo.android.core.AppInfo;

/** The beauty settings the user chose, kept between runs: the filter, the suit and each value's strength. */
public class BeautyPreferences {

    private static final String NAME = "bytedance_beauty";

    private static SharedPreferences prefs() {
        return AppInfo.getAppContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** The chosen filter's id; empty until the panel is first set up. */
    public static String getFilter() {
        return prefs().getString("filter", "");
    }

    public static void setFilter(String id) {
        prefs().edit().putString("filter", id).apply();
    }

    public static int getSuit(int defaultSuit) {
        return prefs().getInt("suit", defaultSuit);
    }

    public static void setSuit(int suit) {
        prefs().edit().putInt("suit", suit).apply();
    }

    public static int getProgress(String id, int defaultProgress) {
        return prefs().getInt("progress_" + id, defaultProgress);
    }

    public static void setProgress(String id, int progress) {
        prefs().edit().putInt("progress_" + id, progress).apply();
    }
}
