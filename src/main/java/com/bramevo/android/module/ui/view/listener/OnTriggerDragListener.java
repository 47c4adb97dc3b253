package com.bramevo.android.module.ui.view.listener;

import android.view.MotionEvent;
import android.view.View;

/**
 * Told by a {@link TriggerDraggable} view when a long press starts a drag, while the finger moves
 * and when it lifts.
 */
public interface OnTriggerDragListener {
    void onDragStart(View v, MotionEvent event);

    void onDrag(MotionEvent event);

    void onDragFinish(MotionEvent upEvent);
}
