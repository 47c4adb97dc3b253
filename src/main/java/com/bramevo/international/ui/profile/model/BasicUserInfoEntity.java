package com.bramevo.international.ui.profile.model;

import java.io.Serializable;
import java.util.List;

/** A user's basic profile as the server sends it (the fields the app reads so far). */
public class BasicUserInfoEntity implements Serializable {
    public String uid;
    public String name;
    public String avatar;
    public String avatar_pid;
    public String vbadge;
    /** 1 for a yearly member, whose VIP mark is the year badge. */
    public int pay_year_badge;
    public String country_code;
    public String city_settled;
    public String description;
    public String age;
    public String height;
    public String weight;
    public String birthday;
    public int avatar_audited;
    public String avatar_vertical;
    public int sensitive;
    public String note;
    public String distance;
    public int is_vague_distance;
    public String last_operate;
    public String online_state;
    public String role;
    public String shape;
    public String mate;
    public String ethnicity;
    public String ethnic_groups;
    public String nation;
    public int hair;
    public String desired_ethnic_groups;
    public String languages;
    public String[] languages_text;
    public String ticktocks_count;
    public int is_official;
    /** 1 when the viewer already said hi to this user. */
    public int is_heed;
    public int is_homepage_share_disable;
    public int face_status;
    public int complete_rate = -1;
    public int rich_card_level;
    public int rich_card_access_status;
    /** The rich card badge's size factor (角标系数), passed on with the user's chat messages. */
    public String coefficient_mini;
    public String homepage_dress_image;
    public int like_message_ab_test;
    public List<String> like_message_list;
    /** The gif sent when the viewer likes this user, and its size. */
    public String like_gif;
    public int like_width;
    public int like_height;
    public UserTagsOverseaAll tags_oversea;
    public UserBaseBadge badges;
    public FamilyInfoModel family_info;
    public GiftWall gift_wall;
    public GroupInfo group_info;
    public PrivateClub private_club;
    public LiveReservationModel last_live_reservation;
    public VerifyStatus[] verify;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar_pid() {
        return avatar_pid;
    }

    public void setAvatarPid(String avatarPid) {
        this.avatar_pid = avatarPid;
    }

    public String getVBadge() {
        return vbadge;
    }

    public void setVBadge(String vbadge) {
        this.vbadge = vbadge;
    }

    public String getCountry_code() {
        return country_code;
    }

    public String getCity_settled() {
        return city_settled;
    }

    public String getDescription() {
        return description;
    }

    public String getAge() {
        return age;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public int getAvatar_audited() {
        return avatar_audited;
    }

    public void setAvatar_audited(int avatarAudited) {
        this.avatar_audited = avatarAudited;
    }

    public String getMate() {
        return mate;
    }

    public String getEthnicity() {
        return ethnicity;
    }

    public VerifyStatus[] getVerify() {
        return verify;
    }

    public void setVerify(VerifyStatus[] verify) {
        this.verify = verify;
    }

    /** The gifts a user lit on their gift wall. */
    public static class GiftWall implements Serializable {
        public String entry_link;
        public int lighten_count;
        public List<String> show_goods_icon;

        public List<String> getShow_goods_icon() {
            return show_goods_icon;
        }
    }

    /** The group a user shows on the profile. */
    public static class GroupInfo implements Serializable {
        public long group_id;

        public long getGroup_id() {
            return group_id;
        }
    }

    /** The user's private club live. */
    public static class PrivateClub implements Serializable {
        public long live_id;
        /** -1 when the club has no hot value to show. */
        public long private_club_hot;
        public int is_private_club;
        public long private_club_user_subscribe_status;

        public long getLive_id() {
            return live_id;
        }

        public int is_private_club() {
            return is_private_club;
        }

        public long getPrivate_club_hot() {
            return private_club_hot;
        }
    }
}
