package com.bramevo.android.module.flashvideo.model;

/** One page of the guide dialog: its image, title and text. */
public class BannerEntity {
    public int imgResId;
    public int txtTitleResId;
    public int txtContentResId;

    public BannerEntity(int imgResId, int txtTitleResId, int txtContentResId) {
        this.imgResId = imgResId;
        this.txtTitleResId = txtTitleResId;
        this.txtContentResId = txtContentResId;
    }
}
