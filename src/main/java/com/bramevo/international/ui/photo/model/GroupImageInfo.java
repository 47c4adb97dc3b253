/*
 * Setters fill the name, count, media type and cover item, and the folder list's adapter reads the
 * cover address from here. setChildImageInfo also copies the cover's content uri into the public
 * topImageUri, so setting a cover is what feeds the adapter's uri branch. getChildImageMediaInfo
 * converts the cover, field by field, into the player module's MediaInfo for thumbnail loading.
 */
package com.bramevo.international.ui.photo.model;

import android.provider.MediaStore;

import com.bramevo.android.module.player.media.model.MediaInfo;

import java.io.Serializable;

/** A media folder of the picker: its name, how many items it has and its newest item as cover. */
public class GroupImageInfo implements Serializable {
    private String folderName;
    private String topImagePath;
    public String topImageUri;
    private int imageCounts;
    private int mediaType;
    private ChildImageInfo childImageInfo;

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getTopImagePath() {
        return topImagePath;
    }

    public void setTopImagePath(String topImagePath) {
        this.topImagePath = topImagePath;
    }

    public int getImageCounts() {
        return imageCounts;
    }

    public void setImageCounts(int imageCounts) {
        this.imageCounts = imageCounts;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public boolean isVideoMediaType() {
        // MEDIA_TYPE_VIDEO is 3, the same value ChildImageInfo uses for a video.
        return mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
    }

    public ChildImageInfo getChildImageInfo() {
        return childImageInfo;
    }

    public void setChildImageInfo(ChildImageInfo childImageInfo) {
        this.childImageInfo = childImageInfo;
        // A null cover leaves topImageUri as it was.
        if (childImageInfo != null) {
            this.topImageUri = childImageInfo.imgUri;
        }
    }

    /** The cover item as the thumbnail loader takes it. */
    public MediaInfo getChildImageMediaInfo() {
        // With no cover, a fresh MediaInfo comes back with none of the cover's fields set, never
        // null.
        MediaInfo info = new MediaInfo();
        if (childImageInfo != null) {
            info.id = childImageInfo.mId;
            // The video's path goes to path and the image path to imagePath, so a video cover
            // keeps both.
            info.path = childImageInfo.mVideoPath;
            info.imagePath = childImageInfo.mImagePath;
            info.imgUri = childImageInfo.imgUri;
            info.media_type = childImageInfo.media_type;
            info.width = childImageInfo.width;
            info.height = childImageInfo.height;
            info.size = childImageInfo.mSize;
            info.videoTime = childImageInfo.mVideoTime;
            info.isSelected = childImageInfo.mSelect;
        }
        return info;
    }
}
