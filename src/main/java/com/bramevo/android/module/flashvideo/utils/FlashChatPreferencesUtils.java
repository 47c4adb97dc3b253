/*
 * Stores flash chat settings and counters in the app's default SharedPreferences, opened lazily on
 * first use and then cached in a static field. Keys prefixed with the current UID are per user
 * (the sticker in use and the VIP guide counters); the others are shared by every account on the
 * device. Writes use apply, so the new value is readable at once and reaches disk later.
 */
package com.bramevo.android.module.flashvideo.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.utils.AppUtils;
import com.bramevo.android.module.base.user.UserProxy;

public class FlashChatPreferencesUtils {

    /**
     * Public and cached; code that reads the field directly instead of calling getShare_pf_default
     * may see null before the first call.
     */
    public static SharedPreferences sharedPreferences;

    /**
     * Falls back to AppUtils.getApplication when AppInfo has no context yet.
     */
    public static SharedPreferences getShare_pf_default() {
        if (sharedPreferences == null) {
            Context appContext = AppInfo.getAppContext();
            if (appContext == null) {
                appContext = AppUtils.getApplication();
            }
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext);
        }
        return sharedPreferences;
    }

    public static void setUserSelectedStickerPos(int selectedStickerPos) {
        getShare_pf_default().edit().putInt("flash_chat_selected_sticker_pos", selectedStickerPos).apply();
    }

    public static int getUserSelectedStickerPos() {
        return getShare_pf_default().getInt("flash_chat_selected_sticker_pos", 0);
    }

    /**
     * vip提示引导
     */
    public static void setVipGuideEntranceShowCount(int count) {
        // 0 stands for the default target of 10, matching the getter's default.
        if (count == 0) {
            getShare_pf_default().edit().putInt(UserProxy.getInstance().getUID() + "vip_guide_entrance_show_count"
                    , 10).apply();
        } else {
            getShare_pf_default().edit().putInt(UserProxy.getInstance().getUID() + "vip_guide_entrance_show_count"
                    , count).apply();
        }
    }

    public static int getVipGuideEntranceShowCount() {
        return getShare_pf_default().getInt(UserProxy.getInstance().getUID() + "vip_guide_entrance_show_count"
                , 10);
    }

    public static int getVipGuideEntranceShowedCount() {
        return getShare_pf_default().getInt(UserProxy.getInstance().getUID() + "vip_guide_entrance_showed_count"
                , 0);
    }

    /**
     * Records one more showing for the current user; the count is compared with the target by
     * isVipGuideEntranceShow.
     */
    public static void vipGuideEntranceShow() {
        int count = getShare_pf_default().getInt(UserProxy.getInstance().getUID() + "vip_guide_entrance_showed_count"
                , 0);
        count++;
        getShare_pf_default().edit().putInt(UserProxy.getInstance().getUID() + "vip_guide_entrance_showed_count"
                , count).apply();
    }

    /**
     * True only when the shown count equals the target exactly. With a target of 10 it is true
     * after the tenth vipGuideEntranceShow and false again after the eleventh.
     */
    public static boolean isVipGuideEntranceShow() {
        int count = getVipGuideEntranceShowedCount();
        int showCount = getVipGuideEntranceShowCount();
        return count == showCount;
    }

    public static void setFlashChatTime(int time) {
        // Non-positive values are ignored, so the stored value or the default of 15 stays.
        if (time > 0) {
            getShare_pf_default().edit().putInt("flash_chat_time", time).apply();
        }
    }

    public static int getFlashChatTime() {
        return getShare_pf_default().getInt("flash_chat_time", 15);
    }

    public static void setFlashSayHiTime(int time) {
        // Non-positive values are ignored; the getter's default is 20.
        if (time > 0) {
            getShare_pf_default().edit().putInt("flash_say_hi_time", time).apply();
        }
    }

    public static int getFlashSayHiTime() {
        return getShare_pf_default().getInt("flash_say_hi_time", 20);
    }

    public static void setAutoConnectCountDown(int time) {
        // Non-positive values are ignored; the getter's default is 3.
        if (time > 0) {
            getShare_pf_default().edit().putInt("flash_auto_connect_countdown", time).apply();
        }
    }

    public static void setFLASH_CURRENT_STICKER_USED(String url) {
        getShare_pf_default().edit().putString(UserProxy.getInstance().getUID() + "flash_current_sticker_used", url).apply();
    }

    public static String getFLASH_CURRENT_STICKER_USED() {
        // An empty string means no sticker has been saved for this user.
        return getShare_pf_default().getString(UserProxy.getInstance().getUID() + "flash_current_sticker_used", "");
    }

    public static int getAutoConnectCountDown() {
        return getShare_pf_default().getInt("flash_auto_connect_countdown", 3);
    }

    public static void setIsOpenFlashVideo(int isOpenFlashVideo) {
        getShare_pf_default().edit().putInt("is_open_flash_video", isOpenFlashVideo).apply();
    }

    public static int getIsOpenFlashVideo() {
        return getShare_pf_default().getInt("is_open_flash_video", 0);
    }

    public static void setOpenFlashVideoPay(int openFlashVideoPay) {
        getShare_pf_default().edit().putInt("is_open_flash_video_pay", openFlashVideoPay).apply();
        // Setting pay off (0) also resets the current user's shown count to 0, so VIP guide
        // counting starts over.
        if (openFlashVideoPay == 0) {
            getShare_pf_default().edit().putInt(UserProxy.getInstance().getUID() + "vip_guide_entrance_showed_count"
                    , 0).apply();
        }
    }

    public static int isOpenFlashVideoPay() {
        return getShare_pf_default().getInt("is_open_flash_video_pay", 0);
    }

    public static void setFlashChatingNum(int flashChatingNum) {
        getShare_pf_default().edit().putInt("flash_chating_num", flashChatingNum).apply();
    }

    public static int getFlashChatingNum() {
        return getShare_pf_default().getInt("flash_chating_num", 0);
    }
}
