package com.bramevo.android.module.player.media.model;

import java.io.Serializable;

/**
 * A photo or video of the device's media: where it is (path, its thumbnail imagePath or a content
 * imgUri), its kind, size and length.
 */
public class MediaInfo implements Serializable {

    public long id;
    public String path;
    public String imagePath;
    public String imgUri;
    public int media_type;
    public int width;
    public int height;
    public long size;
    public long videoTime;
    public boolean isSelected;
}
