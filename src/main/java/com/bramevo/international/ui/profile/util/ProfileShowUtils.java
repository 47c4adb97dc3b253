/*
 * Small static display helpers for profile screens: a two-button alert for sensitive content, plus
 * text for countdown days, the logged-in user's avatar badge, last-online time and distance.
 * getAvatarBadgeUrl, getOnline and getDistance return an empty string when their data is missing
 * or hidden by nothing else.
 */
package com.bramevo.international.ui.profile.util;

import android.content.Context;
import android.content.DialogInterface;

import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.international.R;
import com.bramevo.international.ui.profile.model.BasicUserInfoEntity;
import com.bramevo.international.ui.profile.model.UserBaseBadge;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.DateUtils;
import com.bramevo.international.utils.ResourceUtils;

public class ProfileShowUtils {

    /**
     * The first click listener forwards to onOkListener and the second to onCancelListener.
     * listener is dereferenced on click, so it must be non-null.
     */
    public static void showMinDialog(final Context mContext, String message, final OnMinListener listener) {
        CommonAlertDialog.showDialogWithTwo(mContext, mContext.getResources().getString(R.string.bd_profile_sensitive_alert_title),
                message,
                mContext.getResources().getString(R.string.bd_profile_sensitive_alert_cancel),
                mContext.getResources().getString(R.string.bd_profile_sensitive_alert_switchon),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onOkListener();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancelListener();
                    }
                }, null, false);
    }

    public interface OnMinListener {
        void onOkListener();

        void onCancelListener();
    }

    public static String getTimeExpire(long countdownSecond) {
        // Anything under one day, including zero and negative values, counts as 1. For example,
        // 200000 s gives 2, 3600 s gives 1, and 86313600 s (999 days) gives 999+.
        long day = countdownSecond >= 86400 ? countdownSecond / 86400 : 1;

        if (day < 999) {
            return "" + day;
        } else {
            return "999+";
        }
    }

    public static String getAvatarBadgeUrl() {
        String badgeUrl = "";
        BasicUserInfoEntity entity = UserInfo.getInstance().getLoginUserInfo();
        if (entity != null) {
            UserBaseBadge badges = entity.badges;
            if (badges != null) {
                // Only the first avatar badge's icon is used. Missing user info, missing badges or
                // an empty list leave the empty string.
                if (badges.getAvatar() != null && badges.getAvatar().size() > 0) {
                    badgeUrl = badges.getAvatar().get(0).icon;
                }
            }
        }
        return badgeUrl;
    }

    public static String getOnline(Context context, String distance, int privacy) {
        String timeForUser = "";
        // privacy 1 shows the undisclosed text. Otherwise the distance argument is parsed as a
        // date and formatted by DateUtils, and an empty one gives "".
        if (privacy == 1) {
            timeForUser = context.getResources().getString(R.string.vip_undisclosed);
        } else if (!StringUtils.isEmpty(distance)) {
            timeForUser = DateUtils.getTimeForUser2(context, DateUtils.toDateLong(distance));
        }
        return timeForUser;
    }

    public static String getDistance(Context context, String distance, int wouldAccurate, int
            distanceType) {
        String distanceLocal = "";
        // wouldAccurate 1 shows the undisclosed text. Otherwise distance and distanceType are
        // passed to ResourceUtils, and an empty distance gives "".
        if (wouldAccurate == 1) {
            distanceLocal = context.getResources().getString(R.string.vip_undisclosed);
        } else if (!StringUtils.isEmpty(distance)) {
            distanceLocal = ResourceUtils.getDistanceString(distance, distanceType);
        }
        return distanceLocal;
    }
}
