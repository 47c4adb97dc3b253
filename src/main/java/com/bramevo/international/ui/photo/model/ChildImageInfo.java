package com.bramevo.international.ui.photo.model;

import java.io.Serializable;

/**
 * A photo or video of the device's media as the picker lists it: its media store id, its file path
 * or content uri, a video's path, length and size, its size in pixels, its media type (1 image,
 * 3 video; -1 and -2 the camera cells), whether it is chosen, and its index in the full list.
 */
public class ChildImageInfo implements Serializable {
    public long mId;
    public String mImagePath;
    public String imgUri;
    public String mVideoPath;
    public long mVideoTime;
    public long mSize;
    public int media_type;
    public int width;
    public int height;
    public boolean mSelect;
    public int realIndex;
}
