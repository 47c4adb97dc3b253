/*
 * Decides how a live-room viewer or message sender appears when invisibility applies: who stays in
 * the viewer list, which rich level and avatar to show, and whether a message counts as invisible.
 * It combines the message's msgMapExtra flags, whether LiveRoomInfoManager marks the room as a
 * private club, and the logged-in user's invisibility preferences from LivePreferencesUtils. Those
 * preferences apply only to the current user's own messages, recognised by comparing the logged-in
 * id with fromId or the true uid.
 */
package com.bramevo.international.ui.live.util;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bramevo.android.chat.data.ProfileData;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.chat.utils.MsgPackHelper;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.user.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LiveInvisibleManager {

    /**
     * Returns a new list of the viewers whose invisibleUid is 0, in their original order. A null
     * or empty input gives an empty list, and the input is not modified.
     */
    public static List<ProfileData> filterInvisible(List<ProfileData> viewers) {
        List<ProfileData> list = new ArrayList<>();
        if (viewers != null && !viewers.isEmpty()) {
            for (int i = 0; i < viewers.size(); i++) {
                ProfileData profileData = viewers.get(i);
                if (profileData.invisibleUid == 0) {
                    list.add(profileData);
                }
            }
        }
        return list;
    }

    /**
     * 获取昵称
     */
    public static String getNickName(ChattingModel chattingModels, int enterRoomType) {
        // The nickname comes straight from fromNickName whatever enterRoomType is.
        if (chattingModels == null) {
            return "";
        }
        return chattingModels.fromNickName;
    }

    /**
     * 私密包厢隐身状态
     *
     * @return 0：正常状态 1：隐身
     */
    public static int getPrivateClubInvisible(ChattingModel item) {
        if (item == null) {
            return 0;
        }
        Map<String, Object> msgMapExtra = item.msgMapExtra;
        // A missing map or key means normal status 0; otherwise the stored value is read with 0 as
        // its fallback.
        if (msgMapExtra != null && msgMapExtra.containsKey("private_club_hide_status")) {
            return MsgPackHelper.getIntValue(item.msgMapExtra, "private_club_hide_status", 0);
        }

        return 0;
    }

    /**
     * 获取 用户等级
     *
     * @return fromRichLevel
     */
    public static int getRichLevel(ChattingModel item, int enterRoomType) {
        if (item == null) {
            return 0;
        }
        // Order matters: a sender with hide status 1 shows level 0 even in a private club, and
        // inside a private club the real level shows even for the current user's own invisible
        // entry.
        int privateClubInvisible = getPrivateClubInvisible(item);
        if (privateClubInvisible == 1) {
            return 0;
        }
        if (LiveRoomInfoManager.getInstance().isPrivateClub) {
            return item.fromRichLevel;
        }
        String uidStr = UserInfo.getInstance().getUserId();

        boolean isAllInvisible = LivePreferencesUtils.getInvisiblePrivilege(5);
        boolean currEnterRoomInvisible = LivePreferencesUtils.getInvisiblePrivilege(enterRoomType);

        if (TextUtils.isEmpty(uidStr)) {
            return item.fromRichLevel;
        }

        /*** 非自己进场 */
        if (!(uidStr.equals("" + item.fromId) || uidStr.equals(getTrueUid(item)))) {
            return item.fromRichLevel;
        }
        /*** 自己进场 */
        if (isAllInvisible || currEnterRoomInvisible) {
            return 0;
        }

        return item.fromRichLevel;
    }

    /**
     * 私密包厢获取 用户真实id
     */
    public static String getTrueUid(ChattingModel item) {
        if (item == null) {
            return "";
        }
        Map<String, Object> msgMapExtra = item.msgMapExtra;
        // With true_uid present, its long value is returned as text; otherwise fromId is used,
        // e.g. fromId 7 gives "7".
        if (msgMapExtra != null && msgMapExtra.containsKey("true_uid")) {
            Long longValue = MsgPackHelper.getLongValue(item.msgMapExtra, "true_uid");
            return longValue.toString();
        }
        return "" + item.fromId;
    }

    /**
     * 私密包厢获取是否是隐身
     */
    public static int isInvisible(ChattingModel item, int enterRoomType) {
        if (item == null) {
            return 0;
        }

        String uidStr = UserInfo.getInstance().getUserId();
        int currEnterRoomInvisible = LivePreferencesUtils.getInvisiblePrivilege(enterRoomType) ? 1 : 0;
        int privateClubInvisible = getPrivateClubInvisible(item);
        // Hide status 1 wins over everything; inside a private club any other sender, self
        // included, is reported visible.
        if (privateClubInvisible == 1) {
            return 1;
        }
        if (LiveRoomInfoManager.getInstance().isPrivateClub) {
            return 0;
        }
        // Unlike getRichLevel, only the true uid is compared here; it equals fromId when true_uid
        // is absent.
        if (!TextUtils.isEmpty(uidStr) && uidStr.equals(getTrueUid(item))) {
            return currEnterRoomInvisible;
        }
        // 不是自己，读取消息中的隐身标记
        Map<String, Object> msgMapExtra = item.msgMapExtra;
        // Other senders use is_open_privilege, which may arrive as a Long or an Integer. A Long 1
        // becomes 1, an Integer is returned as is, and a missing key or any other value type gives
        // 0.
        if (msgMapExtra != null && msgMapExtra.containsKey("is_open_privilege")) {
            Long longFlag = 0L;
            Integer flag = 0;
            if (item.msgMapExtra.get("is_open_privilege") instanceof Long) {
                longFlag = (Long) item.msgMapExtra.get("is_open_privilege");
                flag = longFlag.intValue();
            }
            if (item.msgMapExtra.get("is_open_privilege") instanceof Integer) {
                flag = (Integer) item.msgMapExtra.get("is_open_privilege");
                if (flag == null) {
                    return 0;
                }
                return flag;
            }
            return flag.intValue();
        }
        return 0;
    }

    /**
     * 设置头像
     */
    public static void loadAvatar(ChattingModel item, ImageView headIv, int enterRoomType) {
        if (item == null) {
            return;
        }
        int privateClubInvisible = getPrivateClubInvisible(item);
        setViewerAvatar("" + item.fromId, getTrueUid(item), item.fromAvatar, headIv, enterRoomType, privateClubInvisible);
    }

    /**
     * Only the current user's own entry can get a substitute avatar; another sender's real avatar
     * loads even with hide status 1. For self, hide status 1 shows the private-club invisible
     * icon, a private club shows the real avatar, and the enterRoomType preference shows the
     * invisible icon.
     */
    public static void setViewerAvatar(String fromId, String trueUid, String fromAvatar, ImageView headIv, int enterRoomType, int privateClubInvisible) {
        // 账号ID
        String uidStr = UserInfo.getInstance().getUserId();
        // 当前隐身
        boolean currEnterRoomInvisible = LivePreferencesUtils.getInvisiblePrivilege(enterRoomType);
        if (TextUtils.isEmpty(uidStr) || ((!uidStr.equals(fromId) && !uidStr.equals(trueUid)))) {
            imageLoader(fromAvatar, headIv);
            return;
        }
        // 当前账号进房间
        if (privateClubInvisible == 1) {
            ImageLoader.res2(headIv, R.drawable.icon_private_club_avatar_invisible_self).circle()
                    .placeholder(R.drawable.icon_private_club_avatar_invisible_self)
                    .into(headIv);
            return;
        }
        // 在私密包厢内不能显示隐身
        if (LiveRoomInfoManager.getInstance().isPrivateClub) {
            imageLoader(fromAvatar, headIv);
            return;
        }
        // 如果隐身打开就显示隐身头像
        if (currEnterRoomInvisible) {
            ImageLoader.res2(headIv, R.drawable.invisible)
                    .circle()
                    .placeholder(R.drawable.invisible)
                    .into(headIv);
            return;
        }
        imageLoader(fromAvatar, headIv);
    }

    /**
     * Every avatar path loads a round image; this one uses the invite-success header as its
     * placeholder.
     */
    private static void imageLoader(String fromAvatar, ImageView headIv) {
        ImageLoader.url2(headIv, fromAvatar).circle().placeholder(R.drawable.dialog_invite_success_header).into(headIv);
    }
}
