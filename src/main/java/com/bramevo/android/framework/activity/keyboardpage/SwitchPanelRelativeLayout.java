/*
 * Panel layout that hands its state to a SwitchPanelLayoutHandler created by every constructor.
 * Measuring and setVisibility both go through the handler, which can replace the measure specs or
 * swallow a visibility change. KeyboardListenLinearLayout drives it through handleHide,
 * onKeyboardShowing and handleShow as the keyboard appears and disappears.
 */
package com.bramevo.android.framework.activity.keyboardpage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SwitchPanelRelativeLayout extends RelativeLayout {
    public SwitchPanelLayoutHandler handler;

    public SwitchPanelRelativeLayout(Context context) {
        super(context);
        initHandler(null);
    }

    public SwitchPanelRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHandler(attrs);
    }

    public SwitchPanelRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHandler(attrs);
    }

    public void handleHide() {
        this.handler.handleHide();
    }

    public void handleShow() {
        // Calls the superclass directly, so this path skips the handler's visibility filter that
        // the overridden setVisibility applies.
        super.setVisibility(VISIBLE);
    }

    public boolean isKeyboardShowing() {
        return this.handler.isKeyboardShowing();
    }

    public boolean isVisible() {
        return this.handler.isVisible();
    }

    public void onKeyboardShowing(boolean showing) {
        this.handler.setIsKeyboardShowing(showing);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] result = this.handler.processOnMeasure(widthMeasureSpec, heightMeasureSpec);
        // The handler returns a two-element array: index 0 is the width spec and index 1 is the
        // height spec.
        super.onMeasure(result[0], result[1]);
    }

    @Override
    public void setVisibility(int visibility) {
        // When the handler returns true it has consumed the change and the view's visibility is
        // left as it was.
        if (!this.handler.filterSetVisibility(visibility)) {
            super.setVisibility(visibility);
        }
    }

    /**
     * attrs is accepted but not passed on; the handler only gets this view.
     */
    public final void initHandler(AttributeSet attrs) {
        this.handler = new SwitchPanelLayoutHandler(this);
    }
}
