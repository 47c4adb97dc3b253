package com.bramevo.android.chat.data;

/** A viewer of a live or voice room as room messages carry it. */
public class ProfileData {
    public long uid;
    public String name;
    public String avatar;
    /** The real uid of a viewer who entered hidden. */
    public long invisibleUid;
    public int private_club_hide_status;
    public int in_fan_club;
    public String avatarPendant;
    public String avatarPendantApng;
    public String avatarPendantHalo;
    public String avatarPendantHaloApng;
    public String fromRichBadgeIconSmall;
}
