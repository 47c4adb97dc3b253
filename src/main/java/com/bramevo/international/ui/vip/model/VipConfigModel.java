/*
 * Plain holder for the user's membership state: grade, experience level, privilege switches and
 * stealth ranges, kept as public fields. It is Serializable. UserInvisiblePresenter copies it by
 * writing it to JSON and reading it back with Gson, so these fields are what the copy carries.
 */
package com.bramevo.international.ui.vip.model;

import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.international.ui.pay.model.VipSkuModel;

import java.io.Serializable;
import java.util.List;

/**
 * The user's membership and its switches, as /users/{uid}/vip gives them. Switches are 1 (on) or 0.
 * vip_grade: 0 none, 1 SVIP, 2 VIP, 3 PRO, 4 PLUS.
 */
@NotProguard
public class VipConfigModel implements Serializable {
    public int vip_grade;
    public int vip_exp_lvl;
    public int is_open_plus;
    public int is_open_pro;
    public int is_sub_svip;
    public int source_type;
    public int is_source_4;
    public int is_hide_vip_look;
    public int face_status;
    public int is_filter_ads;
    public int is_traceless_access;
    public int is_hide_last_operate;
    public int is_hide_distance_heesay;
    public int is_invisible_all;
    public int is_show_stealth_window;
    public int is_avatar_picked;
    public int is_hide_from_non_ar;
    public int is_stealth_distance;
    public int is_age_stealth;
    public int is_role_stealth;
    public String stealth_distance;
    public String age_range_stealth;
    public String role_range_stealth;
    /**
     * Null when the response has no hot_sale list.
     */
    public List<VipSkuModel> hot_sale;
}
