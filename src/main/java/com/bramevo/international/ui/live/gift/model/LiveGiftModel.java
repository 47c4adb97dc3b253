package com.bramevo.international.ui.live.gift.model;

import java.io.Serializable;

/**
 * A gift of the live gift panel as the server lists it (price, kind, pictures, labels, banners),
 * with what the panel keeps on it while the user picks and sends it (tab, count, combo, state).
 */
public class LiveGiftModel implements Serializable {
    public String goods_id;
    public String index;
    public String name;
    public long beans;
    public long rich_beans;
    public int show_rich_beans;
    public int type_name;
    public int ops;
    public long count;
    public int max;
    public int expire_day;
    public int packageTabIndex;
    public long selectCount = 1;
    public int sendGiftStatus;
    public boolean isComboClick;
    public boolean isSelect;
    public boolean isBag;
    public int comboWaitTime;
    public String hit_id;
    public int hit_count;
    public int hit_batch;
    public String images_static;
    public String images_gif;
    public String images_apng2;
    public String images_mp4;
    public String resource_url;
    public String anim_code;
    public int animation;
    public String info;
    public String message;
    public String contents;
    public int command_id;
    public int mark_type;
    public int is_rich;
    public double rich_coefficient;
    public int is_lock;
    public int is_new;
    public int is_region;
    public int is_paint_goods;
    public int fans_level;
    public int fans_deed_label;
    public int fans_goods_label;
    public int activity_type;
    public int birthday_party_label;
    public String top_left_tag;
    public String column_activity_banner;
    public String column_activity_addr;
    public String banner;
    public String banner_image;
    public int banner_type;
    public String banner_id;
    public String box_image;
    public String avatar_pendant_status;
    public String effects_status;
    public double beans_count;
    public double beans_current_count;
    public int danmu_count;
    public int free_number;
    public Object goods_data;

    /** One fewer of the gift held (after one was sent from the bag). */
    public void reduceCount() {
        if (count > 0) {
            count--;
        }
    }
    public String images_apng;
    public String avatar_pendant_halo;
    public String avatar_pendant_halo_apng;
}
