package com.bramevo.international.ui.mine.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** The automatic reply to gifts: on (enable 1) or off, its text, and an optional video. */
@NotProguard
public class ReplyConfigModel {
    public int enable;
    public String text;
    public String video_url;
    public String video_cover_url;
    public int video_width;
    public int video_height;
    public long video_time_long;
}
