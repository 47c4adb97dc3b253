/*
 * Gives all eleven listener methods empty bodies, so a subclass registered with
 * EventCallbackObserver needs to override only the events it handles.
 */
package com.bramevo.android.module.player.media.observer;

import android.view.View;

/**
 * An {@link EventCallBackListener} that ignores every event; listeners override what they need.
 */
public class EventCallBackAdapter implements EventCallBackListener {

    @Override
    public void onLoadingComplete(Object... params) {
    }

    @Override
    public void onLongClick(Object... params) {
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onReturn() {
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void onSingleClick(View view) {
    }

    @Override
    public void onDoubleClick(View view) {
    }

    @Override
    public void onOutsideClick(View view) {
    }

    /**
     * The observer calls this from its onBackPressed method, which has a different name.
     */
    @Override
    public void onBack() {
    }

    @Override
    public void onOccupyVisible() {
    }

    @Override
    public void onScaleChange(float scaleFactor, float focusX, float focusY) {
    }
}
