/*
 * Each getter opens a private-mode SharedPreferences file by a fixed name through the application
 * context, so callers need no Context of their own. Asking for the same name again reaches the
 * same stored data.
 */
package com.bramevo.international.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bramevo.android.core.AppInfo;

/**
 * The app's preference files, one per topic: default (per-user flags and caches), find_sift
 * (nearby filters), config_set (server configs), setting (switches), video_chat, emotion packs and
 * passport config.
 */
public class PreferencesUtils {

    /**
     * "blued_pf" is a separate file from "blued_pf_default". Changing any of these names points
     * the getter at a new, empty file and leaves the values already stored behind.
     */
    public static SharedPreferences getShare_pf() {
        return get("blued_pf");
    }

    public static SharedPreferences getShare_pf_default() {
        return get("blued_pf_default");
    }

    public static SharedPreferences getShare_pf_find_sift() {
        return get("blued_pf_find_sift");
    }

    public static SharedPreferences getShare_pf_config_set() {
        return get("blued_pf_config_set");
    }

    public static SharedPreferences getShare_pf_setting() {
        return get("blued_pf_setting");
    }

    public static SharedPreferences getShare_pf_video_chat() {
        return get("blued_pf_video_chat");
    }

    public static SharedPreferences getShare_pf_emotions_pack() {
        return get("blued_pf_emotions_pack");
    }

    /**
     * Kept in its own file apart from the emotion packs, so clearing one leaves the other
     * untouched.
     */
    public static SharedPreferences getShare_pf_removed_def_emotionPacks() {
        return get("blued_pf_removed_def_emotion_packs");
    }

    public static SharedPreferences getShare_pf_passport_config() {
        return get("blued_pf_passport_config");
    }

    /**
     * MODE_PRIVATE makes each file readable by this app only.
     */
    private static SharedPreferences get(String name) {
        return AppInfo.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
