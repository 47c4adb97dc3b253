/*
 * A serializable value object for one capture result, filled through setters and read through
 * getters with no checks. Until a field is set, the paths stay null, the sizes and length stay 0
 * and both flags stay false. One field backs two pairs of names for the frame path, so the two
 * getters always agree.
 */
package com.bramevo.android.module.base.shortvideo;

import java.io.Serializable;

/**
 * What the short-video pages hand back: the recorded video or the captured photo, with its first
 * frame (for a photo, the photo itself), size, length and whether it deletes itself once seen.
 */
public class StvResultModel implements Serializable {

    private boolean isVideo;
    private String videoPath;
    /**
     * Read by both getFirstFrameImgPath and getCaptureFramePath, and written only by
     * setCaptureFramePath; the class has no setFirstFrameImgPath.
     */
    private String firstFrameImgPath;
    private long videoDuration;
    private int videoWidth;
    private int videoHeight;
    private boolean isAutoDelete;

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getFirstFrameImgPath() {
        return firstFrameImgPath;
    }

    /**
     * Returns the same field as getFirstFrameImgPath, so a path set here is also what that getter
     * gives back.
     */
    public String getCaptureFramePath() {
        return firstFrameImgPath;
    }

    public void setCaptureFramePath(String captureFramePath) {
        this.firstFrameImgPath = captureFramePath;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public boolean isAutoDelete() {
        return isAutoDelete;
    }

    public void setAutoDelete(boolean autoDelete) {
        isAutoDelete = autoDelete;
    }
}
