/*
 * Holds a video message's width, height, cover address and length as private fields, each with one
 * getter and setter. The sizes and length stay 0 and the cover stays null until set, so whoever
 * lays out the message or loads its cover has to handle a zero size or a null address.
 */
package com.bramevo.international.ui.chat.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** The extra (JSON) of a video message: the video's size, cover and length. */
@NotProguard
public class MsgChattingVideoModel {
    private int video_width;
    private int video_height;
    private String videoCoverUrl;
    private long video_time_long;

    public int getVideo_width() {
        return video_width;
    }

    public void setVideo_width(int video_width) {
        this.video_width = video_width;
    }

    public int getVideo_height() {
        return video_height;
    }

    public void setVideo_height(int video_height) {
        this.video_height = video_height;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }

    public long getVideo_time_long() {
        return video_time_long;
    }

    public void setVideo_time_long(long video_time_long) {
        this.video_time_long = video_time_long;
    }
}
