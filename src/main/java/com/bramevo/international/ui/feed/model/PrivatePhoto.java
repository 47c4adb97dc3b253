package com.bramevo.international.ui.feed.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/**
 * A photo (type 0) or video (type 1) of the private album: the server's avatar, thumb and pid,
 * and while an upload runs the local file, its progress and uploadState (1: failed);
 * show_default 1 lets an empty slot show the add placeholder.
 */
@NotProguard
public class PrivatePhoto implements Serializable {
    public int pid;
    public String avatar;
    public String avatar_thumb;
    public int type;
    public long duration;
    public int width;
    public int height;
    public int sensitive;
    public String local_thumb;
    public String local_video_path;
    public int progress;
    public int uploadState;
    public int show_default;
}
