package com.bramevo.international.ui.profile.util;

import android.content.SharedPreferences;

import com.bramevo.international.utils.PreferencesUtils;

import java.util.Calendar;

/** The profile page's settings kept on the device: which guides and prompts were shown. */
public class ProfilePreferencesUtils {

    private static SharedPreferences prefs() {
        return PreferencesUtils.getShare_pf_setting();
    }

    public static boolean getLiveScrawlTemplateGuide() {
        return prefs().getBoolean("profile_badge_guide_shown", false);
    }

    public static void setLiveScrawlTemplateGuide(boolean shown) {
        prefs().edit().putBoolean("profile_badge_guide_shown", shown).apply();
    }

    /** The prompt to upload a private album shows at most once a day. */
    public static boolean isNeedShowUploadPrivacyAlbumDialogCycle() {
        long last = prefs().getLong("upload_privacy_album_dialog_time", 0L);
        if (last <= 0) {
            return true;
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(last);
        Calendar now = Calendar.getInstance();
        return then.get(Calendar.YEAR) != now.get(Calendar.YEAR)
                || then.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR);
    }

    public static void upNeedShowUploadPrivacyAlbumDialogCycle() {
        prefs().edit().putLong("upload_privacy_album_dialog_time", System.currentTimeMillis()).apply();
    }
}
