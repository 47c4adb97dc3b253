package com.bramevo.android.chat.data;

import java.io.Serializable;

import java.util.List;

/**
 * A voice room as its messages and the room requests carry it: the room, its owner, its members
 * (on the seats, applying, looking on, changed by a message) and the marks of the user concerned.
 */
public class AudioRoomChatExtraData implements Serializable {
    public long room_id;
    public long room_owner;
    public String room_name;
    public String room_avatar;
    public String room_notice;
    public AudioLanguageModel room_language;
    public String tags;
    public String bg_color;
    public String user_sig;
    public int member_role;
    public int room_member_count;
    public int room_member_total;
    public int room_member_lock_count;
    public int seats_type;
    public int looker_count;
    public int apply_count;
    public int apply_view_state;
    public int is_mic_mute_all;
    public int audio_type;
    public long end_seconds;
    public long target_uid;
    public long mute_seconds;
    public int mute_prevent_remain_count;
    public long related_uid;
    public String related_type;
    public int family_assemble_show;
    public String report_text;
    public String report_submit_url;
    /** The voice room's background and user card background (urls) and its level. */
    public String room_bg;
    public String card_bg;
    public int room_level;
    /** The top card: seconds left on top and in the queue, and who set it. */
    public long top_ttl;
    public long top_queue_ttl;
    public long top_uid;
    public String top_avatar;
    /** What a room message reports (its event and type) and whom it points at. */
    public int event;
    public int type;
    public long index_uid;
    /** The room lock: locked (1), how long it stays locked (seconds) and by which privilege. */
    public int is_room_locked;
    public long lock_ttl;
    public String lock_privilege_source;
    /** The entrance effect's time on screen. */
    public long full_effects_time;
    /** The room is still being created. */
    public boolean is_creating;
    /** The notice shown to a user entering the room. */
    public SystemNotice system_notice;
    public List<RoomMember> room_members;
    public List<RoomMember> change_members;
    public List<RoomMember> manager_list;
    public List<RoomMember> super_manager_list;
    public List<RoomMember> looker_list;
    public List<RoomMember> rank_list;
    /** The seats that are locked. */
    public List<Integer> lock_list;
    public FromUserModel from_user;
    public long uid;
    public String avatar;
    public String avatar_pendant_halo;
    public String avatar_pendant_halo_apng;
    public int wealth_level;
    public String wealth_level_badge_icon;
    public String wealth_level_badge_icon_small;
    public String msg_animation;
    public String full_effects;
    public int hide_invite_btn_times;
    public int is_unlimited_mic;
    public int is_voice_new;
    public int invite_extend;
    /** The pass of a locked room, which lets the holder in. */
    public String passport;
    /** The room's level (VoiceRoomLevelDialog): its card and progress, and its privileges by level tab. */
    public RoomLevelInfo room_level_info;
    public List<RoomLevelPrivilegeInfo> room_level_privilege_info;

    /** A room member as the voice room screens hold it. */
    public static class RoomMember extends com.bramevo.android.chat.data.RoomMember {
    }

    public static class AudioLanguageModel implements Serializable {
        public String lan;
        public String lan_sim;
        /** 1 for the language picked by default in a language list. */
        public int is_default;
    }

    /** The user who caused a room message. */
    public static class FromUserModel implements Serializable {
        public long uid;
        public String name;
        public String avatar;
    }

    public static class SystemNotice implements Serializable {
        public String title;
        public String content;
    }

    /** The room level's card: badge and background, this and the next level, progress (a fraction) and texts. */
    public static class RoomLevelInfo implements Serializable {
        public String badge_icon_big;
        public String bg_img;
        public int level;
        public int next_level;
        public String text_color;
        public String percent;
        public String desc;
        public String exp;
    }

    /** One level tab of the room's privileges; is_active 1 marks the room's own level. */
    public static class RoomLevelPrivilegeInfo implements Serializable {
        public int is_active;
        public String tab_name;
        public List<com.bramevo.international.ui.voice.rich_host_system.VoiceLevelChildrenModel> privileges;
    }
}
