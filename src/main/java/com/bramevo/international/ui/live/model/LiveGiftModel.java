package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A gift of the room's gift list (the bag page and the gift manager).
 */
public class LiveGiftModel extends com.bramevo.android.module.common.view.live_gift.model.CommonLiveGiftModel implements Serializable {
    public String goods_id;
    public String name;
    public long beans;
    public long rich_beans;
    public int type_name;
    public int fans_level;
    public int fans_deed_label;
    public int fans_goods_label;
    public int is_new;
    public int is_region;
    public int expire_day;
    public int availability;
    public int sendGiftStatus;
    public int is_paint_goods;
    public int activity_type;
    public int show_rich_beans;
    public int double_hit;
    public int comboWaitTime;
    public long hit_id;
    public int hit_count;
    public int hit_batch;
    public String images_gif;
    public String images_apng2;
    public String images_mp4;
    public String column_activity_banner;
    public String column_activity_addr;
    public String avatar_pendant_status;
    public String effects_status;
    public String contents;
    public String box_image;
    public int animation;
    public double beans_count;
    public double beans_current_count;
    public int free_number;
    public int danmu_count;
    public int packageTabIndex;
    public boolean isBag;
    public Object goods_data;

    /** How many of the gift the user holds. */
    public int getHoledCount() {
        return count;
    }

    /** One fewer held (one was sent from the bag). */
    public void reduceCount() {
        if (count > 0) {
            count--;
        }
    }
}
