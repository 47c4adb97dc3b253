package com.bramevo.international.ui.video.model;

/** One thumbnail of the trim page's strip: the picture's file and the video time it shows (ms). */
public class VideoTrimInfo {
    public String path;
    public long time;

    public VideoTrimInfo(String path, long time) {
        this.path = path;
        this.time = time;
    }
}
