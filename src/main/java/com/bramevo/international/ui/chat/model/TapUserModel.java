package com.bramevo.international.ui.chat.model;

/** One user in the taps lists: who tapped the user (type 1) or whom the user tapped (type 2). */
public class TapUserModel {
    public long uid;
    public String name;
    /** The note the user gave this person; shown in place of the name when set. */
    public String notes;
    public String avatar;
    public String age;
    public String height;
    public String weight;
    public String city_settled;
    public String distance;
    public int is_hide_distance;
    public int online_state;
    public int vip_grade;
    public int is_hide_vip_look;
    public String vbadge;
    public int is_hide_last_operate;
    public int face_status;
    /** The icon of the user's current state, empty when none. */
    public String status_img;
    public String status_content;
    /** 2 when both tapped each other. */
    public int tap_status;
    public long tap_time;
    /** Set once the row has reported its exposure. */
    public boolean isShow;

    public int is_hide_vip_look() {
        return is_hide_vip_look;
    }

    public int is_hide_last_operate() {
        return is_hide_last_operate;
    }
}
