package com.bramevo.android.module.flashvideo.model;

import java.io.Serializable;

/**
 * A paid sticker (mask) of the video chats: its goods id and price in beans, and the beauty
 * engine's sticker code and files.
 */
public class FlashStickerModel implements Serializable {
    private int goods_id;
    private String beans;
    private String byte_code;
    private String byte_mask_src;

    /** Missing texts (from a sparse answer) read as empty, so the sticker's name compares. */
    public void initData() {
        if (beans == null) {
            beans = "";
        }
        if (byte_code == null) {
            byte_code = "";
        }
        if (byte_mask_src == null) {
            byte_mask_src = "";
        }
    }

    public int getGoods_id() {
        return goods_id;
    }

    public String getBeans() {
        return beans;
    }

    public String getByte_code() {
        return byte_code;
    }

    public String getByte_mask_src() {
        return byte_mask_src;
    }
}
