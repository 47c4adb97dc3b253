package com.bramevo.android.module.shortvideo.model;

import java.io.Serializable;

/**
 * What a short video page is opened with (bundle key "commont_model" or, as
 * EditDataModel.SerializableData, "serializeble_data"): where it was opened from (60 the photo
 * picker, 61 an album flow, 62 an edit preview, 63 the chat camera), the video, and the free and
 * total counts an album flow allows.
 */
public class CommonModel implements Serializable {
    private int from;
    private String videoPath;
    private String originalVideoPath;
    private String freeCount;
    private int totalCount;
    private boolean privilegeUser;
    /** The chosen filter's place in the filter row, and which bottom panel shows (0 none, 2 filters). */
    private int selectFilterPosition;
    private int showVType;
    /** The page shown: 1 video, 5 photo. */
    private int currentPage;
    /** The page that opened this one. */
    private int prePageType;

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getOriginalVideoPath() {
        return originalVideoPath;
    }

    public void setOriginalVideoPath(String originalVideoPath) {
        this.originalVideoPath = originalVideoPath;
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

    public boolean isPrivilegeUser() {
        return privilegeUser;
    }

    public void setPrivilegeUser(boolean privilegeUser) {
        this.privilegeUser = privilegeUser;
    }

    public int getSelectFilterPosition() {
        return selectFilterPosition;
    }

    public void setSelectFilterPosition(int selectFilterPosition) {
        this.selectFilterPosition = selectFilterPosition;
    }

    public void setShowVType(int showVType) {
        this.showVType = showVType;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getShowVType() {
        return showVType;
    }

    public int getPrePageType() {
        return prePageType;
    }

    public void setPrePageType(int prePageType) {
        this.prePageType = prePageType;
    }

    /** Takes every value of other. */
    public void copyModel(CommonModel other) {
        from = other.from;
        videoPath = other.videoPath;
        originalVideoPath = other.originalVideoPath;
        freeCount = other.freeCount;
        totalCount = other.totalCount;
        privilegeUser = other.privilegeUser;
        selectFilterPosition = other.selectFilterPosition;
        showVType = other.showVType;
        currentPage = other.currentPage;
        prePageType = other.prePageType;
    }
}
