package com.bramevo.international.emoticon.manager;

import com.bramevo.international.utils.PreferencesUtils;

/** The logged-in user's emoticon packs. */
public class EmotionManager {

    /** Forgets the user's packs (at logout), so the next user starts from the default ones. */
    public static void reset() {
        PreferencesUtils.getShare_pf_emotions_pack().edit().clear().apply();
        PreferencesUtils.getShare_pf_removed_def_emotionPacks().edit().clear().apply();
    }
}
