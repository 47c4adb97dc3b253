package com.bramevo.bytedance_library.bytedance.model;

/**
 * Why the effects library could not do what it was asked.
 */
public class ErrorCode {
    /** Why a sticker did not play: its files did not download, or the effect engine refused it. */
    public enum PlayStickerCode {
        DOWNLOAD_FAIL,
        SET_FAIL
    }
}
