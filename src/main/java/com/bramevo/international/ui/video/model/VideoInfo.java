package com.bramevo.international.ui.video.model;

/** What the local video editor reads from the video it sends: the file, its cover, length and size. */
public class VideoInfo {
    public String videoPath;
    public String picPath;
    /** In ms. */
    public long duration;
    public int videoWidth;
    public int videoHeight;
    public boolean ResultSuccess;
}
