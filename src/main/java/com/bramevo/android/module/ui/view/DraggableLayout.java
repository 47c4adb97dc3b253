package com.bramevo.android.module.ui.view;

import android.view.View;

import com.bramevo.android.module.ui.view.listener.OnDragListener;

/**
 * Names the listener that pages hand to a drag layout.
 */
public final class DraggableLayout {

    private DraggableLayout() {
    }

    /**
     * A drag listener told of a moved view and of the drag's end; the layout's onFinish reaches
     * OnFinish.
     */
    public interface OnDragFinishListener extends OnDragListener {
        void onChange(View targetView, int oldIndex, int newIndex);

        void OnFinish();

        @Override
        default void onFinish() {
            OnFinish();
        }
    }
}
