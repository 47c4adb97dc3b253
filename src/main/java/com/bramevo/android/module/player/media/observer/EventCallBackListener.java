package com.bramevo.android.module.player.media.observer;

import android.view.View;

/**
 * Events of the photo and video pages of a media viewer, sent through {@link EventCallbackObserver}.
 */
public interface EventCallBackListener {

    void onLoadingComplete(Object... params);

    void onLongClick(Object... params);

    /** The page is dragged, by this percentage of its height. */
    void onProgress(int progress);

    /** A dragged page went back to its place. */
    void onReturn();

    /** A page was dragged out: the viewer closes. */
    void onOpen();

    void onSingleClick(View view);

    void onDoubleClick(View view);

    /** A tap outside the content. */
    void onOutsideClick(View view);

    void onBack();

    void onOccupyVisible();

    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
