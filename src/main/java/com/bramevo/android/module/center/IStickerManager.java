package com.bramevo.android.module.center;

import android.app.Activity;

/** The app's sticker panel for video chats. */
public interface IStickerManager {

    /** Shows the panel over the activity; from names the page ("chat"). */
    void showSticker(Activity activity, OnStickerParamListenering listener, String from);

    void dismissSticker();
}
