/*
 * Collects what the gift panel's list response carries: per-tab gift lists, the user's wealth,
 * combo counts, like styles, danmu goods and beans, doodle templates, banner data, a cache refresh
 * time, and the target and hit data a purchase returns. It has no behavior of its own. Three
 * nested Serializable types hold the small grouped values.
 */
package com.bramevo.international.ui.live.model;

import com.bramevo.android.module.common.view.live_gift.model.CommonLiveGiftModel;
import com.bramevo.international.ui.live.gift.model.CommonGiftPackageModel;
import com.bramevo.international.ui.live.gift.model.GiftLuckResultModel;
import com.bramevo.international.ui.live.gift.model.GiftWealthModel;
import com.bramevo.international.ui.live.gift.model.LiveGiftCountModel;
import java.io.Serializable;
import java.util.List;

/**
 * The extra of the gift list: the panel's tabs and special gifts, the user's wealth, combo counts,
 * like images, danmu, doodle templates, banners, and what a purchase answered (target, hits, beans).
 */
public class LiveZanExtraModel implements Serializable {
    public List<CommonGiftPackageModel> goods_list;
    public List<com.bramevo.international.ui.live.gift.model.LiveGiftModel> command_goods;
    public List<com.bramevo.international.ui.live.gift.model.LiveGiftModel> birthday_party_goods;
    public List<com.bramevo.international.ui.live.gift.model.LiveGiftModel> audio_gift;
    public List<com.bramevo.international.ui.live.gift.model.LiveGiftModel> pack_gift;
    public List<com.bramevo.international.ui.live.gift.model.LiveGiftModel> pack_goods;
    public List<com.bramevo.international.ui.live.gift.model.LiveGiftModel> rich_gift;
    public List<com.bramevo.international.ui.live.gift.model.LiveGiftModel> hero_card_gift;
    public List<com.bramevo.international.ui.live.gift.model.LiveGiftModel> voice_room_region_gift;
    /**
     * The simple name LiveGiftModel resolves to this package's class because it is not imported,
     * so column_goods and fans_goods hold a different type from the fully qualified gift-package
     * lists above.
     */
    public List<LiveGiftModel> column_goods;
    public List<LiveGiftModel> fans_goods;
    public List<CommonLiveGiftModel> ar_goods;
    public List<CommonLiveGiftModel> box;
    public GiftWealthModel rich_level;
    public List<LiveGiftCountModel> strikes;
    public LiveZanModel like_style;
    public Danmu danmu;
    public int danmu_count;
    public int barrage_left;
    public int barrage_total;
    public int is_random;
    public int wealth_ratio_target;
    public float wealth_ratio;
    /**
     * Both coefficients start at 1.0, not 0, when the object is built through its constructor;
     * Java deserialization restores them from the stream instead.
     */
    public double birthday_party_coefficient = 1.0;
    public double speed_up_coefficient = 1.0;
    public int is_ban_paint;
    public List<DoodleTemplateModel> paint_template_list;
    public List<DoodleTemplateModel> custom_frequently_template_list;
    public int is_added_frequently_template;
    public int frequently_template_count;
    public TemplateRandomModel template_random;
    public GiftLuckResultModel luck_gift;
    public String entry_link;
    public String banner;
    public String banner_image;
    public int banner_type;
    public String banner_id;
    public Cache cache;
    public String target_uid;
    public String target_avatar;
    public String target_name;
    /**
     * live_mode likewise starts at 1 through the constructor.
     */
    public int live_mode = 1;
    public String user_hit_id;
    public int user_hit_count;

    /**
     * The nested types are static and Serializable so the outer object can be serialized with
     * these fields set.
     */
    public static class LiveZanModel implements Serializable {
        public String me;
        public String other;
    }

    public static class Danmu implements Serializable {
        public long goods_id;
        public long beans;
    }

    public static class Cache implements Serializable {
        public long next_refresh_time;
    }
}
