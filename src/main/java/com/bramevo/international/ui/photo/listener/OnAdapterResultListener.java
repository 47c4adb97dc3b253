package com.bramevo.international.ui.photo.listener;

/** What the picker's grid asks of its page: open the camera, and show the bottom bar for the choice. */
public interface OnAdapterResultListener {
    void takePhoto();

    void setBottomView();

    void resetBottomView();
}
