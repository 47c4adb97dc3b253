package com.bramevo.international.ui.live.bizview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The progress of a wealth level on the wealth card: a horizontal bar from 0 to 100 percent of the
 * way to the next level; setWealth can run the bar up to the new value.
 */
public class WealthCardProgressBar extends ProgressBar {
    private int level;

    public WealthCardProgressBar(Context context) {
        this(context, null);
    }

    public WealthCardProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    public int getLevel() {
        return level;
    }

    /** Shows level's progress (percent, clamped to 0..100), animated from 0 when animate is set. */
    public void setWealth(int level, int percent, boolean animate) {
        this.level = level;
        int value = Math.max(0, Math.min(100, percent));
        if (animate) {
            ObjectAnimator animator = ObjectAnimator.ofInt(this, "progress", 0, value);
            animator.setDuration(600);
            animator.start();
        } else {
            setProgress(value);
        }
    }
}
