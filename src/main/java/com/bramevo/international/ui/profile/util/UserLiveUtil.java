package com.bramevo.international.ui.profile.util;

import android.content.Context;
import android.content.res.TypedArray;

import com.bramevo.android.core.AppInfo;
import com.bramevo.international.R;

/**
 * Icons, names and colours of a user's live levels: the host level, the wealth level, the fan club
 * level and the rank numbers of the family PK list.
 */
public class UserLiveUtil {

    /** Host levels come in tiers of ten: 1-10 the first tier, 11-20 the second, and so on. */
    private static int hostTier(int level, int tiers) {
        if (level <= 0) {
            return 0;
        }
        return Math.min((level - 1) / 10, tiers - 1);
    }

    /** The host level's name: its tier's name, e.g. level 15 is in the second tier. */
    public static String getLevelName(int level) {
        String[] names = AppInfo.getAppContext().getResources().getStringArray(R.array.live_host_level_names);
        return names[hostTier(level, names.length)];
    }

    public static int getUserLiveLevelIconId(int level) {
        return R.drawable.skin_icon_settings_host_level;
    }

    public static int getHostLevelStartColor(Context context, int level) {
        return tierColor(context, R.array.live_host_level_start_colors, level);
    }

    public static int getHostLevelCenterColor(Context context, int level) {
        return tierColor(context, R.array.live_host_level_center_colors, level);
    }

    public static int getHostLevelEndColor(Context context, int level) {
        return tierColor(context, R.array.live_host_level_end_colors, level);
    }

    private static int tierColor(Context context, int arrayId, int level) {
        TypedArray colors = context.getResources().obtainTypedArray(arrayId);
        try {
            return colors.getColor(hostTier(level, colors.length()), 0);
        } finally {
            colors.recycle();
        }
    }

    /** The wealth level's icon (wealth_level_N); a level without its own icon shows level 0's. */
    public static int getUseWealthLevelIconId(int level) {
        Context context = AppInfo.getAppContext();
        int id = context.getResources().getIdentifier("wealth_level_" + Math.max(level, 0), "drawable",
                context.getPackageName());
        return id != 0 ? id : R.drawable.wealth_level_0;
    }

    /**
     * The fan club badge of a level: 1-10, 11-20, then groups of five up to 45. 0 for level 0 or
     * below and for levels above 45 (callers clamp to 45 and fall back to the level 0 badge).
     */
    public static int getUserLiveFanClubIconId(int level) {
        if (level <= 0 || level > 45) {
            return 0;
        }
        if (level <= 10) {
            return R.drawable.icon_live_fan_club_badge_level_1_10;
        }
        if (level <= 20) {
            return R.drawable.icon_live_fan_club_badge_level_11_20;
        }
        if (level <= 25) {
            return R.drawable.icon_live_fan_club_badge_level_21_25;
        }
        if (level <= 30) {
            return R.drawable.icon_live_fan_club_badge_level_26_30;
        }
        if (level <= 35) {
            return R.drawable.icon_live_fan_club_badge_level_31_35;
        }
        if (level <= 40) {
            return R.drawable.icon_live_fan_club_badge_level_36_40;
        }
        return R.drawable.icon_live_fan_club_badge_level_41_45;
    }

    public static int getUserLiveFanCLubLeveIconId(Context context, int level) {
        return getUserLiveFanClubIconId(level);
    }

    /** The rank number icon of the first three families of a PK list; 0 for the others. */
    public static int getPkFamilyNumIcon(int position) {
        switch (position) {
            case 1:
                return R.drawable.icon_live_global_rank_no_1;
            case 2:
                return R.drawable.icon_live_global_rank_no_2;
            case 3:
                return R.drawable.icon_live_global_rank_no_3;
            default:
                return 0;
        }
    }
}
