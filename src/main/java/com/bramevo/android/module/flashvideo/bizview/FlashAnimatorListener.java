package com.bramevo.android.module.flashvideo.bizview;

import android.animation.Animator;

/**
 * An animator listener for the flash chat's animations that does nothing by itself; a user
 * overrides the moments it cares for.
 */
public class FlashAnimatorListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
