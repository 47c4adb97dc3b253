package com.bramevo.international.ui.live.listener;

/** A PK panel that covers itself with a loading view while a request runs. */
public interface OnFullScreenLoadingListener {
    void showFullScreenLoading();

    void dismissFullScreenLoading();

    boolean isShowFullScreenLoading();
}
