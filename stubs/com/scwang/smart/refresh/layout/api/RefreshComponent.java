// Stand-in for SmartRefreshLayout's RefreshComponent (io.github.scwang90:refresh-layout-kernel): a
// header (or footer) view that a refresh layout moves and tells of its state.
package com.scwang.smart.refresh.layout.api;

import android.view.View;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public interface RefreshComponent {
    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight);

    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Answers how many milliseconds the layout waits before it closes the component. */
    int onFinish(RefreshLayout refreshLayout, boolean success);

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    boolean isSupportHorizontalDrag();

    /** Asked to open the component without a drag; a component that declines answers false. */
    default boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
