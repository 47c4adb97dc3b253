/*
 * Provides a RelativeLayout panel that hands its keyboard flag, hide handling, visibility
 * filtering and measure specs to a SwitchPanelLayoutHandler. Each of the three constructors
 * creates that handler, so every method can rely on it. KeyboardListenLinearLayout drives the
 * panel through handleHide, handleShow and onKeyboardShowing.
 */
package com.bramevo.android.framework.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.bramevo.android.framework.activity.keyboardpage.SwitchPanelLayoutHandler;

public class SwitchPanelRelativeLayout extends RelativeLayout {

    public SwitchPanelLayoutHandler layoutHandler;

    public SwitchPanelRelativeLayout(Context context, AttributeSet attrs,
                                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHandler(attrs);
    }

    public SwitchPanelRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHandler(attrs);
    }

    public SwitchPanelRelativeLayout(Context context) {
        super(context);
        initHandler(null);
    }

    /**
     * The attrs argument is accepted but not passed to the handler, which receives only this view.
     */
    public final void initHandler(AttributeSet attrs) {

        layoutHandler = new SwitchPanelLayoutHandler(this);

    }

    public void handleHide() {
        layoutHandler.handleHide();

    }

    public void handleShow() {
        // Calling super skips the overridden setVisibility, so the handler's filter cannot block
        // this show.
        super.setVisibility(View.VISIBLE);
    }

    public boolean isKeyboardShowing() {
        return layoutHandler.isKeyboardShowing();
    }


    public boolean isVisible() {
        return layoutHandler.isVisible();
    }

    public void onKeyboardShowing(boolean isShowing) {
        layoutHandler.setIsKeyboardShowing(isShowing);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The handler may replace the incoming specs; the returned array must hold at least two
        // entries, width then height.
        int[] arr = layoutHandler.processOnMeasure(widthMeasureSpec,
                heightMeasureSpec);

        super.onMeasure(arr[0], arr[1]);
    }

    @Override
    public void setVisibility(int visibility) {
        // When the handler returns true the visibility change is dropped and the view keeps its
        // current visibility.
        if(layoutHandler.filterSetVisibility(visibility)){
            return ;
        }
        super.setVisibility(visibility);
    }

}
