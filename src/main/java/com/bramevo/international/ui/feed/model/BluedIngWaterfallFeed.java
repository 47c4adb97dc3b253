package com.bramevo.international.ui.feed.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.util.List;

/**
 * A post as a picture grid shows it (a topic's hot posts): its first pictures, whether it has
 * more, whether it is a video (feed_is_voice 0: not a video), and what its detail page needs.
 */
@NotProguard
public class BluedIngWaterfallFeed {
    public String feed_id;
    public String feed_uid;
    public String feed_timestamp;
    public String[] feed_pic;
    public int has_more_pic;
    public int feed_is_voice;
    public String distance;
    public List<BluedFeedImage> feed_images;
    public String[] feed_pics_width;
    public String[] feed_pics_height;
    public List<BluedFeedVideo> feed_videos;
    public String[] feed_videos_width;
    public String[] feed_videos_height;
    public int feed_dig;
    public List<BluedLiked> liked;
}
