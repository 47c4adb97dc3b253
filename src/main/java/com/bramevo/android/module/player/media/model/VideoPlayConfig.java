package com.bramevo.android.module.player.media.model;

import android.view.View;

import java.io.Serializable;

/**
 * How a video plays in a player view: its address and cover, its own size and the size of the
 * window it plays in, and the player's options.
 */
public class VideoPlayConfig implements Serializable {

    /** The kind of video the next player plays (1: a feed video). */
    private static int videoType;

    public String videoUrl;
    public String coverImageUrl;
    public int videoWidth;
    public int videoHeight;
    public int viewWidth;
    public int viewHeight;

    /** Plays only on Wi-Fi. */
    public boolean isOnlyWifiPlay;
    public boolean isPaused;
    public boolean isShowVideoSize;
    /** Pausing drops the loaded stream. */
    public boolean isPauseDrop;
    public boolean canScrollOut;
    /** A tap pauses and resumes when no click listener is set. */
    public boolean isHasDefaultClick;
    public boolean isVisibleProgress;
    public boolean isLiveStreaming;
    /** Fills the window; else the video keeps its aspect ratio inside it. */
    public boolean isFullScreen;
    public boolean isShowSeekBar;
    public boolean isShowVideoState;
    /** Shows the cover while the video is not playing. */
    public boolean isVisiblePreview;
    /** Where playback starts, in milliseconds (0: from the beginning). */
    public long video_position;

    public transient View.OnClickListener onClickListener;

    public static int getVideoType() {
        return videoType;
    }

    public static void setVideoType(int type) {
        videoType = type;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }
}
