package com.bramevo.android.module.ui.view.listener;

/**
 * A view that starts a drag itself and reports it to the listener set here.
 */
public interface TriggerDraggable {
    void setOnTriggerDragListener(OnTriggerDragListener listener);
}
