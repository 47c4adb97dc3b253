package com.bramevo.android.framework.view.wheel.widget;

/** Told whenever the wheel's current item changes, while it turns too. */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
