package com.bramevo.international.ui.live.model;

import android.text.TextUtils;
import com.bramevo.android.framework.annotations.NotProguard;
import java.io.Serializable;
import java.util.List;

/**
 * A live room as the lists hand it to the player page (its id, where it was opened from, its anchor)
 * and as the server describes it once entered or created: type, address, beans, levels, house, fans.
 */
public class LiveRoomData implements Serializable {
    public long lid;
    public String sourceStr;
    public int source;
    public String uid;
    public String live_url;
    public int live_type;
    public String city_code;
    public String comeCode;
    public long familyId;
    public int is_onlyfans_live = -1;
    public int is_onlyfans_live_list;
    public int is_pay_onlyfans;
    public LiveRoomAnchorModel anchor_info;
    public String description;
    public String screen_pic;
    public int level;
    public int can_multi_live_level;
    public int enable_multi_live_switch;
    public double beans_count;
    public double beans_current_count;
    public int close_microphone;
    public boolean ban_capture;
    public int battle_allow;
    public int kit_access;
    public String avatar_pendant;
    public LiveAvatarPendantModel avatar_pendant_new;
    public int live_house;
    public String house_id;
    public String house_title;
    public String house_avatar;
    public int is_member;
    public int is_enable;
    public int fanLevel;
    public int fanExp;
    public int anchor_fan_status;
    public int fan_club_badge_hidden;
    public String rich_badge_icon;
    public String rich_badge_icon_small;
    public FamilyInfoLiveRoomModel family_info;
    public LiveBarSkinModel bar_skin;
    public int pkFightActive;
    public int user_card_event;
    public boolean is_voice_room_close;
    public List<LiveGameModel> gameModels;
    public List<LiveMsgHitsRankingModel> rankingModel;

    public LiveRoomData() {
    }

    public LiveRoomData(long lid, String sourceStr, String uid, String name, String avatar) {
        this(lid, sourceStr, uid, name, avatar, null, null);
    }

    public LiveRoomData(long lid, String sourceStr, String uid, String name, String avatar, String vbadge) {
        this(lid, sourceStr, uid, name, avatar, null, vbadge);
    }

    /** A room opened from a list: its id, where it was opened from (sourceStr), its anchor and address. */
    public LiveRoomData(long lid, String sourceStr, String uid, String name, String avatar, String liveUrl, String vbadge) {
        this.lid = lid;
        this.sourceStr = sourceStr;
        this.uid = uid;
        this.live_url = liveUrl;
        this.anchor_info = new LiveRoomAnchorModel(uid, name, avatar, vbadge, 0);
    }

    /** A room opened from a live list's entry (from: where it was opened). */
    public LiveRoomData(BluedLiveListData item, String from) {
        this(parseLid(item.lid), from, item.uid,
                item.anchor == null ? null : item.anchor.name,
                item.anchor == null ? null : item.anchor.avatar,
                item.live_play,
                item.anchor == null ? null : item.anchor.vbadge);
    }

    private static long parseLid(String lid) {
        try {
            return lid == null ? 0L : Long.parseLong(lid);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static boolean isAnchorInfoEmpty(LiveRoomData data) {
        return data == null || data.anchor_info == null;
    }

    public LiveRoomAnchorModel getAnchorInfo() {
        return anchor_info;
    }

    /** The anchor's uid: the one of the anchor info, else the room's own. */
    public String getLiveRoomUid() {
        if (anchor_info != null && !TextUtils.isEmpty(anchor_info.uid)) {
            return anchor_info.uid;
        }
        return uid == null ? "" : uid;
    }

    /** The user joined the anchor's fan club at the given level. */
    public void setFansData(int fanLevel) {
        this.is_member = 1;
        this.fanLevel = fanLevel;
    }

    /** The user's fan club in this room: level, points, whether it is on and whether the user is a member. */
    public void setFansData(int fanLevel, int fanExp, int isEnable, int isMember) {
        this.fanLevel = fanLevel;
        this.fanExp = fanExp;
        this.is_enable = isEnable;
        this.is_member = isMember;
    }

    public void setRankingModel(List<LiveMsgHitsRankingModel> rankingModel) {
        this.rankingModel = rankingModel;
    }
}
