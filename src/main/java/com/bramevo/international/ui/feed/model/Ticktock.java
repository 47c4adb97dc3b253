package com.bramevo.international.ui.feed.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/**
 * A post preview shown under a user (recommended users, the profile's feed strip): type "2" is a
 * video (url is its cover, video_url the video), otherwise url is the photo; content is the text.
 */
@NotProguard
public class Ticktock implements Serializable {
    public String type;
    public String url;
    public String video_url;
    public String content;
}
