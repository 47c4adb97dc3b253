package com.bramevo.international.ui.chat.model;

/** One photo of the often-used photos of the chat's photo panel: its file, size and whether it is picked. */
public class RecentPhotoInfo {
    public String imgPath;
    public int width;
    public int height;
    public transient boolean isSelected;

    public RecentPhotoInfo(String imgPath, int width, int height) {
        this.imgPath = imgPath;
        this.width = width;
        this.height = height;
    }
}
