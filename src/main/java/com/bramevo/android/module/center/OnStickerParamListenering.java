package com.bramevo.android.module.center;

/** The sticker panel's events: shown, dismissed, and a sticker chosen (null: none) with its price and whether it is bought (1). */
public interface OnStickerParamListenering {
    void onDialogShow();

    void onDismiss();

    void setStickerParam(Object stickerParam, String sticker_price, int buyState);
}
