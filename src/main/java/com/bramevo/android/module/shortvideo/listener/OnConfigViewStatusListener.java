package com.bramevo.android.module.shortvideo.listener;

/** Told when the config bar is shown or hidden. */
public interface OnConfigViewStatusListener {
    void onShow();

    void onHide();
}
