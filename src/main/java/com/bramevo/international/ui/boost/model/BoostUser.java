package com.bramevo.international.ui.boost.model;

import com.bramevo.android.framework.annotations.NotProguard;

/**
 * A user who is boosting now, as the boost recommend list gives them (the boost page's list and
 * the message page's boost bar).
 */
@NotProguard
public class BoostUser {
    public String uid;
    public String name;
    public String avatar;
    public String age;
    public String height;
    public String weight;
    public String city_settled;
    public int vip_grade;
    public int vip_exp_lvl;
    public int is_hide_vip_look;
    public int pay_year_badge;
    public int face_status;
    /** The voice room the user is in, 0 when none. */
    public long chatroom_id;
}
