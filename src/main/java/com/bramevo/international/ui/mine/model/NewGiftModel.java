package com.bramevo.international.ui.mine.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/** The newcomer gift bag shown by MyPropBagNewGiftDialogFragment; claiming it follows its link. */
@NotProguard
public class NewGiftModel implements Serializable {
    public int goods_id;
    public int goods_index;
    public String goods_name;
    public String icon;
    public String desc;
    public int link_type;
    public String link_url;
    public int task_link_place;
}
