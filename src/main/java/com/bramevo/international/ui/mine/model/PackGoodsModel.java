package com.bramevo.international.ui.mine.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/**
 * One item of the prop bag (gift, entrance effect, pendant, cover, ...) as the server sends it.
 * status 1 can be claimed; active 1 is the one worn of its type; expire is the days left.
 */
@NotProguard
public class PackGoodsModel implements Serializable {
    public int goods_id;
    public int goods_index;
    public String goods_name;
    public String icon;
    public String apng;
    public String pre_url;
    public String desc;
    public int type;
    public int pack_type;
    public int status;
    public int active;
    public int expire;
    public int count;
    public int beans;
    public int is_activity;
    public int show_price;
    public int link_type;
    public String link_url;
    public int task_link_place;
    public String avatar_pendant_halo;
    public String avatar_pendant_halo_apng;
    public boolean isChecked;
}
