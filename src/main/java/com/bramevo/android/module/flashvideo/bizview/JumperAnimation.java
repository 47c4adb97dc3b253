package com.bramevo.android.module.flashvideo.bizview;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/** A short jump of a view: it rises by height pixels and falls back, in duration milliseconds. */
public class JumperAnimation {

    private final long duration;
    private final int height;

    public JumperAnimation(long duration, int height) {
        this.duration = duration;
        this.height = height;
    }

    public void attachToView(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -height, 0f);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }
}
