package com.bramevo.android.chat.model;

/** A user's profile as a message carries it: name, avatar, badges, VIP and family marks. */
public class SessionProfileModel {
    public String nickname;
    public String avatar;
    public int vBadge;
    public int ovipGrade;
    public int payYearBadge;
    public int ovipExpLvl;
    public int beansMerchantIdentity;
    public String avatar_badge;
    public int ohideVipLook;
    public int oFaceStatus;
    public String family_id;
    public int family_level;
    public String family_custom_name;
    public String family_custom_name_color;
    public String family_badge;
}
