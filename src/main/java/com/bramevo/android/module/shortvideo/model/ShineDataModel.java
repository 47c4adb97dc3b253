package com.bramevo.android.module.shortvideo.model;

import java.io.Serializable;

/**
 * What the photo preview after a shot is opened with (PhotoPreviewFragment.show): the captured
 * frame and its size, where the camera was opened from (63 the chat camera), and the free and
 * total counts of burn-after-reading photos.
 */
public class ShineDataModel implements Serializable {
    private String framePath;
    private int frameWidth;
    private int frameHeigh;
    private int from;
    private String freeCount;
    private int totalCount;

    public String getFramePath() {
        return framePath;
    }

    public void setFramePath(String framePath) {
        this.framePath = framePath;
    }

    public int getFrameWidth() {
        return frameWidth;
    }

    public void setFrameWidth(int frameWidth) {
        this.frameWidth = frameWidth;
    }

    public int getFrameHeigh() {
        return frameHeigh;
    }

    public void setFrameHeigh(int frameHeigh) {
        this.frameHeigh = frameHeigh;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public String getFreeCount() {
        return freeCount;
    }

    public void setFreeCount(String freeCount) {
        this.freeCount = freeCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
