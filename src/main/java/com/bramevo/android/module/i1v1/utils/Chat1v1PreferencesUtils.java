package com.bramevo.android.module.i1v1.utils;

import com.bramevo.android.module.flashvideo.utils.FlashChatPreferencesUtils;

/**
 * 1v1 video chat settings kept on the device, in the same preferences as the flash chat's: the
 * sticker in use (as JSON, "" for none) and whether calls show the caller's remaining times (the
 * app config's charge mode 1).
 */
public class Chat1v1PreferencesUtils {

    public static String get1V1Video_CURRENT_STICKER_USED() {
        return FlashChatPreferencesUtils.getShare_pf_default().getString("1v1_video_current_sticker_used", "");
    }

    public static void set1V1Video_CURRENT_STICKER_USED(String stickerJson) {
        FlashChatPreferencesUtils.getShare_pf_default().edit().putString("1v1_video_current_sticker_used", stickerJson).apply();
    }

    public static boolean isUseTimesCallerStyle() {
        return FlashChatPreferencesUtils.getShare_pf_default().getBoolean("1v1_use_times_caller_style", false);
    }

    public static void setUseTimesCallerStyle(boolean use) {
        FlashChatPreferencesUtils.getShare_pf_default().edit().putBoolean("1v1_use_times_caller_style", use).apply();
    }
}
