package com.bramevo.android.framework.activity.keyboardpage;

import android.view.View;

/**
 * Decides when a panel that takes the soft keyboard's place may show: a request to show it while
 * the keyboard is up is held back, and a hidden panel measures to nothing.
 */
public class SwitchPanelLayoutHandler {

    private final View panel;
    private boolean hidden;
    private boolean keyboardShowing;

    public SwitchPanelLayoutHandler(View panel) {
        this.panel = panel;
    }

    public void handleHide() {
        hidden = true;
        panel.requestLayout();
    }

    public boolean isKeyboardShowing() {
        return keyboardShowing;
    }

    public void setIsKeyboardShowing(boolean showing) {
        keyboardShowing = showing;
    }

    public boolean isVisible() {
        return !hidden;
    }

    /** The measure specs for the panel: nothing while it is hidden. */
    public int[] processOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (hidden) {
            panel.setVisibility(View.GONE);
            int none = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY);
            return new int[]{none, none};
        }
        return new int[]{widthMeasureSpec, heightMeasureSpec};
    }

    /** True when the panel is to keep its visibility: no change, or a show while the keyboard is up. */
    public boolean filterSetVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            hidden = false;
        }
        if (visibility == panel.getVisibility()) {
            return true;
        }
        return keyboardShowing && visibility == View.VISIBLE;
    }
}
