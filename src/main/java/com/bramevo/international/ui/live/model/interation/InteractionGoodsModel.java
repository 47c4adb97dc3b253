package com.bramevo.international.ui.live.model.interation;

import java.io.Serializable;

/**
 * The gift an interaction asks for.
 */
public class InteractionGoodsModel implements Serializable {
    public long goods_id;
    public String name;
    public long beans;
    public long goods_count;
    public int animation;
    public String gift_pic_url;
    /** The mark shown on the gift. */
    public String icon;
    public String gift_pic_gif;
    public String gift_pic_apng2;
    public String resource_url;
    public String anim_code;
    public String images_mp4;
    public Boolean is_fans;
    public Boolean show;
}
