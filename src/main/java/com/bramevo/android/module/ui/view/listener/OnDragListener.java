package com.bramevo.android.module.ui.view.listener;

/**
 * Told when a drag inside a drag layout starts and when it ends.
 */
public interface OnDragListener {
    default void onStart() {
    }

    void onFinish();
}
