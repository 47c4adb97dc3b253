package com.bramevo.android.chat.data;

/** The entrance effect of a user who enters a live or voice room, as its entrance message carries it. */
public class EntranceData {
    public ProfileData userData;
    public String entranceContents;
    public String entranceImage;
    public String entranceColor;
    public String entranceAnim;
    public String entranceGif;
    public String entranceApng;
    public String entranceMp4;
    public long invisibleUid;
    public int private_club_hide_status;
    /** Where the entrance comes from; one containing "boost" shows the boost hint. */
    public String source;
    public String rich_apng;
    public int entrance_cover;
    public int special_icon;
}
