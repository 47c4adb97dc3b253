package com.bramevo.android.framework.view.wheel.widget;

/** Told when a drag starts turning the wheel and when the wheel has settled on an item. */
public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
