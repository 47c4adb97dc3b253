package com.bramevo.international.ui.feed.model;

import android.text.TextUtils;

import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.android.module.ads.modle.BluedAdsData;
import com.bramevo.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A post of the feed as the server sends it (lists, details, profile posts): author, content, pictures and
 * videos, counts of likes, comments and reposts, and the post it reposts.
 */
@NotProguard
public class BluedIngSelfFeed implements Serializable, MultiItemEntity {
    public String feed_id;
    public String feed_uid;
    public String feed_content;
    public String feed_content_translated;
    public String feed_content_translated_is_show;
    public String feed_content_translated_status;
    public String feed_timestamp;
    /** Likes, comments: counts as text; "-1" hides them. */
    public String feed_dig;
    public String feed_comment;
    /** "1" when this user liked the post. */
    public String iliked;
    public String[] feed_pics;
    public String[] feed_pics_width;
    public String[] feed_pics_height;
    public List<BluedFeedImage> feed_images;
    public List<BluedFeedVideo> feed_videos;
    public String[] feed_videos_width;
    public String[] feed_videos_height;
    public int is_videos;
    public FeedShare feed_extras;
    public List<FeedComment> comments = new ArrayList<>();
    public List<BluedLiked> liked;
    public ArrayList<BluedFeedInteractionModel> interaction;
    public String user_name;
    public String user_avatar;
    public String user_icon;
    public String note;
    public String relationship;
    public String distance;
    public String location;
    public String location_lat;
    public String location_lot;
    public int live;
    public int online_state;
    public int vbadge;
    public int avatar_badge;
    public int vip_grade;
    public int vip_exp_lvl;
    public int is_hide_vip_look;
    public int pay_year_badge;
    public int face_status;
    public int is_hide_last_operate;
    public long last_operate;
    public int height;
    public int weight;
    public long exposure;
    public String source_type;
    /** Who may see it: 0 everyone, 2, 3 narrower scopes the post screen offers. */
    public int reading_scope;
    public int is_repost;
    public BluedIngSelfFeed repost;
    public String repost_ttid;
    public int repost_count;
    public int ireposted;
    public int copyrightwindow;
    public CopyRightModel copyright_extra;
    /** What a recommended row recommends: "live", "chatroom", ... */
    public String rec_type;
    /** An ad banner row (itemType 10): its slides. */
    public FeedAds ads;
    public String recommend_strategy_id;
    public boolean isRecommendUser;
    public boolean is_text_expanded;
    public boolean is_more_visible;

    /**
     * The kind of its row in lists and of its details, from what it holds: 10 an ad banner, 11 a recommendation,
     * 7 a quote (is_repost 2; 9 when the quoted post is gone), a repost (is_repost 1) the kind of the post it
     * reposts, else 1 video, 3 pictures, 2 a shared link, 0 text.
     */
    @Override
    public int getItemType() {
        if (ads != null) {
            return 10;
        }
        if (!TextUtils.isEmpty(rec_type)) {
            return 11;
        }
        if (is_repost == 2) {
            return repost != null ? 7 : 9;
        }
        if (is_repost == 1 && repost != null) {
            return repost.getItemType();
        }
        if (feed_videos != null && !feed_videos.isEmpty()) {
            return 1;
        }
        if (feed_images != null && !feed_images.isEmpty()) {
            return 3;
        }
        return feed_extras != null && !TextUtils.isEmpty(feed_extras.url) ? 2 : 0;
    }

    /** The slides of a feed ad banner. */
    @NotProguard
    public static class FeedAds implements Serializable {
        public List<BluedAdsData> ads;
    }
}
