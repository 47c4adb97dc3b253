package com.bramevo.international.ui.live.liveForMsg.model;

import com.bramevo.international.ui.live.model.ScrawlGiftBean;

import java.io.Serializable;

/**
 * A gift message of a live or voice room: who sent what to whom, its pictures and animations,
 * combo hits and effects.
 */
public class LiveMsgGiftMsgExtra implements Serializable {
    public long fromUid;
    public String target_uid;
    public long goods_id;
    public String name;
    public int type_name;
    public int hit_count;
    public String hit_id;
    public int hit_batch;
    public int is_paint_goods;
    /** The drawing of a painted gift (is_paint_goods). */
    public ScrawlGiftBean goods_data;
    public int is_effect;
    public int anim_state;
    /** The family call (JSON) of a full-screen entrance; when set, entrance_data is not read. */
    public String family_call_data;
    /** The EntranceData (JSON) of a full-screen entrance. */
    public String entrance_data;
    public double images_mp4_duration;
    public int is_trigger_effects;
    public String gift_pic_url;
    public String gift_pic_gif;
    public String gift_pic_apng2;
    public String images_mp4;
    public String anim_code;
    public String resource_url;
    public String anim_code2;
    public String resource_url2;
    public String random_pic_url;
    public String luck_gift_data;
    public String avatar_pendant_halo;
    public String avatar_pendant_halo_apng;
    public int birthday_gift;
    public long room_beans;
    /** The voice room's bean total after this gift. */
    public String total_beans;
    public long visible_time;
    public To to;

    /** A copy of this message, for a second banner of the same gift. */
    public LiveMsgGiftMsgExtra copy() {
        LiveMsgGiftMsgExtra copy = new LiveMsgGiftMsgExtra();
        copy.fromUid = fromUid;
        copy.target_uid = target_uid;
        copy.goods_id = goods_id;
        copy.name = name;
        copy.type_name = type_name;
        copy.hit_count = hit_count;
        copy.hit_id = hit_id;
        copy.hit_batch = hit_batch;
        copy.is_paint_goods = is_paint_goods;
        copy.goods_data = goods_data;
        copy.is_effect = is_effect;
        copy.anim_state = anim_state;
        copy.family_call_data = family_call_data;
        copy.entrance_data = entrance_data;
        copy.images_mp4_duration = images_mp4_duration;
        copy.is_trigger_effects = is_trigger_effects;
        copy.gift_pic_url = gift_pic_url;
        copy.gift_pic_gif = gift_pic_gif;
        copy.gift_pic_apng2 = gift_pic_apng2;
        copy.images_mp4 = images_mp4;
        copy.anim_code = anim_code;
        copy.resource_url = resource_url;
        copy.anim_code2 = anim_code2;
        copy.resource_url2 = resource_url2;
        copy.random_pic_url = random_pic_url;
        copy.luck_gift_data = luck_gift_data;
        copy.avatar_pendant_halo = avatar_pendant_halo;
        copy.avatar_pendant_halo_apng = avatar_pendant_halo_apng;
        copy.birthday_gift = birthday_gift;
        copy.room_beans = room_beans;
        copy.total_beans = total_beans;
        copy.visible_time = visible_time;
        copy.to = to;
        return copy;
    }

    public static class To implements Serializable {
        public String uid;
        public String name;
        public String avatar;
    }
}
