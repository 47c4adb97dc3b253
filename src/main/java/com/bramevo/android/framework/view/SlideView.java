/*
 * A horizontal scroller whose first inner child fills the view while the children after it are
 * revealed by dragging left; on release it snaps fully open or shut and reports the result to an
 * optional listener. onFinishInflate grabs the inner LinearLayout, onSizeChanged turns its
 * children's measured widths into the slide distance, and dispatchTouchEvent uses both.
 */
package com.bramevo.android.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class SlideView extends HorizontalScrollView {
    public LinearLayout contentLayout;
    public View contentView;
    public OnSlideListener slideListener;
    public int slideDistance;
    public int slideStatus;

    public SlideView(Context context) {
        super(context);
    }

    public SlideView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    // The slide distance is the summed width of every child after the first one.
    public final void computeSlideDistance() {
        // Before inflation finishes there is no inner layout to measure, so the distance is left
        // as it was.
        if (this.contentLayout == null) {
            return;
        }
        this.slideDistance = 0;
        int childCount = this.contentLayout.getChildCount();
        // With zero or one child nothing can be revealed, so the distance stays zero and
        // contentView is not set.
        if (childCount > 1) {
            this.contentView = this.contentLayout.getChildAt(0);
            for (int i = 1; i < childCount; i++) {
                this.slideDistance += this.contentLayout.getChildAt(i).getMeasuredWidth();
            }
            return;
        }
        this.slideDistance = 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (this.contentLayout == null) {
            return super.dispatchTouchEvent(ev);
        }
        int touchx = (int) ev.getX();
        int currentScrollX = getScrollX();
        int lastScrollx;
        int status;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (this.slideListener != null && this.slideStatus == OnSlideListener.SLIDE_STATUS_ON) {
                    // While open, a press left of the revealed area reports START_SCROLL; with
                    // content width 400 and distance 120 that means x below 280.
                    if (this.contentView != null && touchx < this.contentView.getWidth() - this.slideDistance) {
                        this.slideListener.onSlide(this, OnSlideListener.SLIDE_STATUS_START_SCROLL);
                        break;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                lastScrollx = 0;
                // Half the distance is the snap threshold: with distance 120, scrollX 61 snaps
                // open to 120 and scrollX 60 snaps shut to 0.
                if (currentScrollX - this.slideDistance * 0.5 > 0.0) {
                    this.slideStatus = OnSlideListener.SLIDE_STATUS_ON;
                    lastScrollx = this.slideDistance;
                } else {
                    this.slideStatus = OnSlideListener.SLIDE_STATUS_OFF;
                }
                // The reported status is taken from the scroll target, not from slideStatus.
                status = lastScrollx == 0 ? OnSlideListener.SLIDE_STATUS_OFF : OnSlideListener.SLIDE_STATUS_ON;
                this.smoothScrollTo(lastScrollx, 0);
                if (this.slideListener != null) {
                    this.slideListener.onSlide(this, status);
                }
                break;
        }
        // Each event still reaches the scroller, so dragging works as usual.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            // The first child must be a LinearLayout, or this cast throws.
            this.contentLayout = (LinearLayout) getChildAt(0);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw,
                                 int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Measured widths are only known once the view has a size.
        computeSlideDistance();
    }


    /**
     * Closes without changing slideStatus or telling the listener.
     */
    public void shrink() {
        if (getScrollX() != 0) {
            this.smoothScrollTo(0, 0);
        }
    }

    public void setOnSlideListener(OnSlideListener slideListener) {
        this.slideListener = slideListener;
    }

    public interface OnSlideListener {
        int SLIDE_STATUS_OFF = 0;
        int SLIDE_STATUS_START_SCROLL = 1;
        int SLIDE_STATUS_ON = 2;

        void onSlide(View view, int status);
    }
}
